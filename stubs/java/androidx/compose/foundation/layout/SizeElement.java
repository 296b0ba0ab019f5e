// Stand-in for Compose's SizeElement (size, width, height, heightIn(min)); -1 = not set, in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeElement implements Modifier {
    public final float width;
    public final float height;
    public final boolean min;

    public SizeElement(float width, float height, boolean min) {
        this.width = width;
        this.height = height;
        this.min = min;
    }
}
