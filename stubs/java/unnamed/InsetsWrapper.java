// Stand-in for AndroidX core's WindowInsetsCompat: wraps platform WindowInsets in an InsetsImpl.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsWrapper {
    public final InsetsImpl impl;

    private InsetsWrapper(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public static InsetsWrapper wrap(WindowInsets insets, View view) {
        InsetsWrapper wrapped = new InsetsWrapper(insets);
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets root = view.getRootWindowInsets();
            wrapped.impl.setRootWindowInsets(root == null ? null : new InsetsWrapper(root));
            wrapped.impl.copyRootViewBounds(view.getRootView());
        }
        return wrapped;
    }
}
