// Stand-in for Compose's TextLayoutResult as auto-size reads it: the paragraph, its size and whether text overflowed.
package unnamed;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.unit.LayoutDirection;

public final class MeasuredText {
    public final AndroidParagraph paragraph;
    public final LayoutDirection layoutDirection;
    public final int width;
    public final int height;
    public final boolean didOverflow;

    public MeasuredText(AndroidParagraph paragraph, LayoutDirection layoutDirection, int width, int height, boolean didOverflow) {
        this.paragraph = paragraph;
        this.layoutDirection = layoutDirection;
        this.width = width;
        this.height = height;
        this.didOverflow = didOverflow;
    }
}
