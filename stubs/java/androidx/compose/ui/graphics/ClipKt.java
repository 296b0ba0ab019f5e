// Stand-in for Compose's ClipKt (Modifier.clip).
package androidx.compose.ui.graphics;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

public final class ClipKt {
    /**
     * Only a RoundedCornerShape is accepted here, while Compose's clip takes any Shape.
     */
    public static Modifier clip(Modifier modifier, RoundedCornerShape shape) {
        return modifier.then(new GraphicsLayerElement(shape));
    }
}
