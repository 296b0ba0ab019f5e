// Stand-in for Compose's PaddingElement, in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingElement implements Modifier {
    public final float start, top, end, bottom;

    /**
     * No negative-padding check, unlike Compose.
     */
    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
