// Stand-in for Compose's scroll clip shapes; the host's scroll views clip to their bounds.
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ScrollClipShapes {
    private static final CornerSize NONE = new CornerSize(0f);
    public static final RoundedCornerShape vertical = new RoundedCornerShape(NONE, NONE, NONE, NONE);
    public static final RoundedCornerShape horizontal = vertical;
}
