// Stand-in for Compose's clip(shape) (a GraphicsLayerElement with clip).
package androidx.compose.ui.graphics;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

public final class GraphicsLayerElement implements Modifier {
    public final RoundedCornerShape shape;

    public GraphicsLayerElement(RoundedCornerShape shape) {
        this.shape = shape;
    }
}
