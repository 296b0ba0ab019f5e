// Stand-in for kotlin.ranges.RangesKt.coerceIn(float, float, float) under its minified name.
package unnamed;

import kotlin.ranges.RangesKt;

public final class rr0 {
    public static float i(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
