// Stand-in for Compose's BorderModifierNodeElement (the host draws it 1dp wide).
package androidx.compose.foundation;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

public final class BorderModifierNodeElement implements Modifier {
    public final SolidColor brush;
    public final RoundedCornerShape shape;

    /**
     * Unlike Compose's element, no border width is taken.
     */
    public BorderModifierNodeElement(SolidColor brush, RoundedCornerShape shape) {
        this.brush = brush;
        this.shape = shape;
    }
}
