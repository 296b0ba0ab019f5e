// Stand-in for Compose's ClickableElement.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import unnamed.UiCallback;

public final class ClickableElement implements Modifier {
    public final Indication indication;
    public final String label;
    public final UiCallback onClick;

    public ClickableElement(MutableInteractionSource interactionSource, Indication indication, String label, Role role, UiCallback onClick) {
        this.indication = indication;
        this.label = label;
        this.onClick = onClick;
    }
}
