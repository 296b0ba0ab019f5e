// Stand-in for Compose's AndroidParagraph: one paragraph laid out by an android.text.Layout.
package unnamed;

import android.text.Layout;

public final class ParagraphLayout {
    public final Layout layout;

    public ParagraphLayout(Layout layout) {
        this.layout = layout;
    }
}
