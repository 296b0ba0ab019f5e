// Stand-in for Compose UI's SemanticsNode of a text element: its bounds are those of the view showing the text.
package androidx.compose.ui.semantics;

import android.view.View;

import androidx.compose.ui.geometry.Rect;

public class SemanticsNode {
    public final View view;

    public SemanticsNode(View view) {
        this.view = view;
    }

    public Rect getBounds() {
        if (!view.isLaidOut()) throw new IllegalStateException("node is not laid out");
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
