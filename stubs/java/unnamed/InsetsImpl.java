// Stand-in for AndroidX core's WindowInsetsCompat.Impl: platform insets plus the root insets and root view bounds.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsImpl {
    public final WindowInsets insets;
    public InsetsWrapper rootWindowInsets;
    public Rect rootViewBounds;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public void setRootWindowInsets(InsetsWrapper root) {
        this.rootWindowInsets = root;
    }

    public void copyRootViewBounds(View rootView) {
        this.rootViewBounds = new Rect(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
    }
}
