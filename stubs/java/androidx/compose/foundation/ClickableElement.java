// Stand-in for Compose's ClickableElement.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.SemanticRole;
import unnamed.VisualIndication;

public final class ClickableElement implements Modifier {
    public final VisualIndication indication;
    public final String label;
    public final Function0 onClick;

    public ClickableElement(InteractionSource interactionSource, VisualIndication indication, String label, SemanticRole role, Function0 onClick) {
        this.indication = indication;
        this.label = label;
        this.onClick = onClick;
    }
}
