// Stand-in for material3's ripple(bounded, color); the host bounds every ripple by the shape.
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;

public final class ColorRipple implements IndicationNodeFactory {
    public final long color;

    public ColorRipple(long color, boolean bounded) {
        this.color = color;
    }
}
