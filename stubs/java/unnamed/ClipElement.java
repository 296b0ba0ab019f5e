// Stand-in for Compose's clip(shape) (a GraphicsLayerElement with clip).
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

public final class ClipElement implements Modifier {
    public final RoundedCornerShape shape;

    public ClipElement(RoundedCornerShape shape) {
        this.shape = shape;
    }
}
