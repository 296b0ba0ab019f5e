// Stand-in for Compose UI's ParagraphInfo: one paragraph of a multi-paragraph text with its char and line ranges.
package androidx.compose.ui.text;

public final class ParagraphInfo {
    public final AndroidParagraph paragraph;
    public final int startIndex, endIndex, startLineIndex, endLineIndex;

    public ParagraphInfo(AndroidParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
    }
}
