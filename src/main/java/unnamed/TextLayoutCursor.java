/*
 * Computes text ranges one node height away from a given offset in laid-out text. Both node and
 * layoutResult must be set first, or each access reports them as uninitialized.
 * getPreviousLineRange reaches one node height down from the start offset's line, and
 * getNextLineRange reaches one node height up from the end offset's line. Both turn the chosen
 * line into a character offset through findBoundary, then build the range with getRange.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;

public final class TextLayoutCursor extends TextLayoutBase {
    public static final TextDirection RTL = TextDirection.Rtl;
    public static final TextDirection LTR = TextDirection.Ltr;
    public SemanticsNode node;
    public TextLayoutResult layoutResult;
    public static TextLayoutCursor instance;


    /**
     * Returns the target line's start offset when its paragraph direction differs from the
     * preferred one. Otherwise it returns the offset of the line's last character.
     */
    public final int findBoundary(int targetLine, TextDirection preferredHorizontal) {
        TextLayoutResult result = this.layoutResult;

        if (result == null) {
            KotlinChecks.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = result.getLineStart(targetLine);
        TextLayoutResult result2 = this.layoutResult;
        if (result2 == null) {
            KotlinChecks.throwUninitialized("layoutResult");
            throw null;
        }
        TextDirection direction = result2.getParagraphDirection(lineStart);


        TextLayoutResult result3 = layoutResult;

        if (preferredHorizontal != direction) {
            if (result3 == null) {
                KotlinChecks.throwUninitialized("layoutResult");
                throw null;
            }
            return result3.getLineStart(targetLine);
        }
        if (result3 == null) {
            KotlinChecks.throwUninitialized("layoutResult");
            throw null;
        }
        MultiParagraph boundary = result3.multiParagraph;
        boundary.requireLineIndex(targetLine);

        ArrayList lineList = boundary.paragraphInfos;
        ParagraphInfo lineSpan = (ParagraphInfo) lineList.get(LayoutUtils.findParagraphByLineIndex(targetLine, lineList));

        AndroidParagraph layout = lineSpan.paragraph;
        int localIndex = targetLine - lineSpan.startLineIndex;
        int lineEnd = layout.layout.getLineEnd(localIndex);
        return lineSpan.startIndex + lineEnd - 1;
    }

    @Override
    public final int[] getPreviousLineRange(int start) {
        // Empty text, or a start at or past the end, has no range and gives null.
        if (getText().length() <= 0 || start >= getText().length()) {
            return null;
        }
        int heightInPx;
        try {
            SemanticsNode textNode = this.node;
            if (textNode == null) {
                KotlinChecks.throwUninitialized("node");
                throw null;
            }

            Rect bounds = textNode.getBounds();
            heightInPx = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }


        if (start < 0) start = 0;

        // Get current line
        TextLayoutResult result = this.layoutResult;
        if (result == null) {
            KotlinChecks.throwUninitialized("layoutResult");
            throw null;
        }
        int currentLine = result.getLineForOffset(start);


        int prevLine;
        TextLayoutResult result2 = this.layoutResult;
        if (result2 == null) {
            KotlinChecks.throwUninitialized("layoutResult");
            throw null;
        }

        // The target lies one node height below the current line's top. For example, a top of 40
        // with height 100 targets y 140.
        float target = result2.getLineTop(currentLine) + heightInPx;

        TextLayoutResult result4 = this.layoutResult;
        if (result4 == null) {
            KotlinChecks.throwUninitialized("layoutResult");
            throw null;
        }

        // A target above the last line's top maps to the line at that height. Otherwise lineCount
        // is used, and the decrement below turns it into the last line.
        if (target < result4.getLineTop(result4.multiParagraph.lineCount - 1)) {
            TextLayoutResult result3 = layoutResult;
            if (result3 == null) {
                KotlinChecks.throwUninitialized("layoutResult");
                throw null;
            }
            prevLine = result3.getLineForVerticalPosition(target);

        } else {
            TextLayoutResult result3 = layoutResult;
            if (result3 == null) {
                KotlinChecks.throwUninitialized("layoutResult");
                throw null;
            }
            prevLine = result3.multiParagraph.lineCount;
        }
        // Stepping back one line makes the range end on the line before the one found.
        prevLine--;


        int boundaryIdx = findBoundary(prevLine, LTR);
        // With LTR preferred, an LTR line yields its last character, so adding 1 ends the range
        // just past that line.
        return getRange(start, boundaryIdx + 1);
    }

    @Override
    public final int[] getNextLineRange(int end) {
        if (getText().length() <= 0) return null;
        // Empty text, or an end at or before 0, has no range and gives null.
        if (end <= 0) {
            return null;
        }
        int heightInPx;
        try {
            SemanticsNode textNode = this.node;
            if (textNode == null) {
                KotlinChecks.throwUninitialized("node");
                throw null;
            }

            Rect bounds = textNode.getBounds();
            heightInPx = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }

        int textLen = getText().length();
        // An end past the text is clamped to the text length.
        if (textLen <= end) {
            end = textLen;
        }

        TextLayoutResult result = this.layoutResult;
        if (result == null) {
            KotlinChecks.throwUninitialized("layoutResult");
            throw null;
        }
        int currentLine = result.getLineForOffset(end);

        int prevLine = 0;
        TextLayoutResult result2 = this.layoutResult;
        if (result2 == null) {
            KotlinChecks.throwUninitialized("layoutResult");
            throw null;
        }

        // The target lies one node height above the current line's top. If the target is at or
        // above y 0, the line stays at 0.
        float target = result2.getLineTop(currentLine) - heightInPx;

        if (target > 0) {
            TextLayoutResult result3 = layoutResult;
            if (result3 == null) {
                KotlinChecks.throwUninitialized("layoutResult");
                throw null;
            }
            prevLine = result3.getLineForVerticalPosition(target);
        }

        TextDirection direction = TextLayoutCursor.RTL;
        // When end is the text end and the line found is above the current one, the range starts
        // one line lower.
        if (end == getText().length() && prevLine < currentLine) {
            prevLine++;
        }

        // RTL is preferred here, so an LTR line gives its start offset and the range begins at
        // that line's start.
        int boundaryIdx = findBoundary(prevLine, direction);

        return getRange(boundaryIdx, end);
    }
}
