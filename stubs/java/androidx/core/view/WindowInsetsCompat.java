// Stand-in for AndroidX core's WindowInsetsCompat: wraps platform WindowInsets in an Impl that also keeps the root insets and root view bounds.
package androidx.core.view;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final Impl mImpl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new Impl(insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        WindowInsetsCompat wrapped = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets root = view.getRootWindowInsets();
            wrapped.mImpl.setRootWindowInsets(root == null ? null : new WindowInsetsCompat(root));
            wrapped.mImpl.copyRootViewBounds(view.getRootView());
        }
        return wrapped;
    }

    /** Platform insets plus the root insets and root view bounds. */
    public static final class Impl {
        public final WindowInsets insets;
        public WindowInsetsCompat rootWindowInsets;
        public Rect rootViewBounds;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public void setRootWindowInsets(WindowInsetsCompat root) {
            this.rootWindowInsets = root;
        }

        public void copyRootViewBounds(View rootView) {
            this.rootViewBounds = new Rect(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
        }
    }
}
