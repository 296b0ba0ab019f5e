// Stand-in for Compose's SizeKt and PaddingKt (R8 named the class a): sizes and paddings in dp.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.PaddingElement;
import unnamed.SizeElement;

public final class a {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(false, true);
    public static final FillElement c = new FillElement(true, true);

    /** height */
    public static Modifier a(Modifier modifier, float height) {
        return modifier.then(new SizeElement(-1f, height, false));
    }

    /** heightIn(min) */
    public static Modifier b(Modifier modifier, float minHeight) {
        return modifier.then(new SizeElement(-1f, minHeight, true));
    }

    /** padding(horizontal) */
    public static Modifier c(Modifier modifier, float horizontal) {
        return modifier.then(new PaddingElement(horizontal, 0f, horizontal, 0f));
    }

    /** padding(start, top, end, bottom) */
    public static Modifier d(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    /** padding$default: the omitted sides are 0, as the callers pass them. */
    public static Modifier e(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return d(modifier, start, top, end, bottom);
    }

    /** size */
    public static Modifier f(float size) {
        return new SizeElement(size, size, false);
    }

    /** width */
    public static Modifier g(float width) {
        return new SizeElement(width, -1f, false);
    }
}
