// Stand-in for Compose's AndroidParagraph: one paragraph laid out by an android.text.Layout.
package androidx.compose.ui.text;

import android.text.Layout;

public final class AndroidParagraph {
    public final Layout layout;

    public AndroidParagraph(Layout layout) {
        this.layout = layout;
    }
}
