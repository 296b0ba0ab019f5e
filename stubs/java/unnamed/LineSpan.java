// Stand-in for Compose UI's ParagraphInfo: one paragraph of a multi-paragraph text with its char and line ranges.
package unnamed;

public final class LineSpan {
    public final ParagraphLayout paragraph;
    public final int startIndex, endIndex, startLineIndex, endLineIndex;

    public LineSpan(ParagraphLayout paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
    }
}
