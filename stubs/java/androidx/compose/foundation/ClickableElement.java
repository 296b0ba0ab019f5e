// Stand-in for Compose's ClickableElement.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import unnamed.InteractionSource;
import unnamed.SemanticRole;
import unnamed.UiCallback;
import unnamed.VisualIndication;

public final class ClickableElement implements Modifier {
    public final VisualIndication indication;
    public final String label;
    public final UiCallback onClick;

    public ClickableElement(InteractionSource interactionSource, VisualIndication indication, String label, SemanticRole role, UiCallback onClick) {
        this.indication = indication;
        this.label = label;
        this.onClick = onClick;
    }
}
