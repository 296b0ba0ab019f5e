// Stand-in for Compose's IndicationModifierElement.
package androidx.compose.foundation;

import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.VisualIndication;

public final class IndicationModifierElement implements Modifier {
    public final InteractionSource interactionSource;
    public final VisualIndication indication;

    public IndicationModifierElement(InteractionSource interactionSource, VisualIndication indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}
