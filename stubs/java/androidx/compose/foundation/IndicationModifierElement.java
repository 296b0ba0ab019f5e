// Stand-in for Compose's IndicationModifierElement (the host draws ripples from ClickableElement).
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class IndicationModifierElement implements Modifier {
    public IndicationModifierElement(MutableInteractionSource interactionSource, Indication indication) {}
}
