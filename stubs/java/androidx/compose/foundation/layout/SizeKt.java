// Stand-in for Compose's SizeKt (fillMaxWidth, fillMaxHeight, fillMaxSize, height, heightIn, size, width): sizes in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(true, false);
    public static final FillElement FillWholeMaxHeight = new FillElement(false, true);
    public static final FillElement FillWholeMaxSize = new FillElement(true, true);

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(-1f, height, false));
    }

    /** heightIn(min): no maximum. */
    public static Modifier heightIn(Modifier modifier, float min) {
        return modifier.then(new SizeElement(-1f, min, true));
    }

    /**
     * Unlike Compose's size and width, this and width take no modifier to chain onto.
     */
    public static Modifier size(float size) {
        return new SizeElement(size, size, false);
    }

    public static Modifier width(float width) {
        return new SizeElement(width, -1f, false);
    }
}
