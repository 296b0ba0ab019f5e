// Stand-in for Compose UI's MultiParagraph helpers (findParagraphByLineIndex).
package unnamed;

import androidx.compose.ui.text.ParagraphInfo;

import java.util.ArrayList;

public final class LayoutUtils {
    /** Binary search for the ParagraphInfo whose [startLineIndex, endLineIndex) holds lineIndex. */
    public static int findParagraphByLineIndex(int lineIndex, ArrayList paragraphInfos) {
        int lo = 0, hi = paragraphInfos.size() - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            ParagraphInfo span = (ParagraphInfo) paragraphInfos.get(mid);
            if (span.startLineIndex > lineIndex) hi = mid - 1;
            else if (span.endLineIndex <= lineIndex) lo = mid + 1;
            else return mid;
        }
        return -(lo + 1);
    }
}
