// Stand-in for Compose's ClickableElement.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

public final class ClickableElement implements Modifier {
    public final Indication indication;
    public final String label;
    public final Function0 onClick;

    /**
     * The interaction source and role are dropped, unlike Compose.
     */
    public ClickableElement(MutableInteractionSource interactionSource, Indication indication, String label, Role role, Function0 onClick) {
        this.indication = indication;
        this.label = label;
        this.onClick = onClick;
    }
}
