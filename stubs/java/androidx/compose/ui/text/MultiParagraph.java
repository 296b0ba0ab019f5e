// Stand-in for Compose UI's MultiParagraph: the paragraphs of a text and its line count.
package androidx.compose.ui.text;

import java.util.ArrayList;

public final class MultiParagraph {
    public final ArrayList paragraphInfos;
    public final int lineCount;

    public MultiParagraph(ArrayList paragraphInfos) {
        this.paragraphInfos = paragraphInfos;
        this.lineCount = paragraphInfos.isEmpty() ? 0 : ((ParagraphInfo) paragraphInfos.get(paragraphInfos.size() - 1)).endLineIndex;
    }

    public void requireLineIndex(int lineIndex) {
        if (lineIndex < 0 || lineIndex >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
