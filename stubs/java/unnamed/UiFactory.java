// Stand-in for Compose's Color(Int) and Font(resId, weight).
package unnamed;

import androidx.compose.ui.text.font.ResourceFont;

public final class UiFactory {
    /** Compose packs an sRGB colour as its ARGB int in the upper 32 bits. */
    public static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static ResourceFont font(int resId, FontWeights weight) {
        return new ResourceFont(resId, weight);
    }
}
