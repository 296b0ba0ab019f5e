// Stand-in for Compose's CircleShape: a radius far above any size, which the drawable clamps to half.
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ShapeDefaults {
    private static final CornerSize HALF = new CornerSize(10000f);
    public static final RoundedCornerShape CIRCLE = new RoundedCornerShape(HALF, HALF, HALF, HALF);
}
