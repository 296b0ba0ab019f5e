// Stand-in for Compose's IndicationModifierElement (the host draws ripples from ClickableElement).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import unnamed.InteractionSource;
import unnamed.VisualIndication;

public final class IndicationModifierElement implements Modifier {
    public IndicationModifierElement(InteractionSource interactionSource, VisualIndication indication) {}
}
