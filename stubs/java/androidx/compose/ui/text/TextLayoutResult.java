// Stand-in for Compose UI's TextLayoutResult over a single paragraph laid out by an android.text.Layout.
package androidx.compose.ui.text;

import android.text.Layout;
import java.util.ArrayList;

import unnamed.TextDirection;

/**
 * Holds exactly one paragraph, unlike Compose's TextLayoutResult, which can span several; every
 * query goes straight to the android.text.Layout.
 */
public final class TextLayoutResult {
    public final Layout layout;
    public final MultiParagraph multiParagraph;

    public TextLayoutResult(AndroidParagraph paragraph) {
        this.layout = paragraph.layout;
        ArrayList spans = new ArrayList();
        spans.add(new ParagraphInfo(paragraph, 0, layout.getText().length(), 0, layout.getLineCount()));
        this.multiParagraph = new MultiParagraph(spans);
    }

    public int getLineStart(int line) {
        return layout.getLineStart(line);
    }

    public TextDirection getParagraphDirection(int offset) {
        int dir = layout.getParagraphDirection(layout.getLineForOffset(offset));
        return dir == Layout.DIR_RIGHT_TO_LEFT ? TextDirection.Rtl : TextDirection.Ltr;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public int getLineForVerticalPosition(float y) {
        return layout.getLineForVertical((int) y);
    }
}
