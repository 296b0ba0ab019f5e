package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsets {

	/**
	 * Returns null when the view has no root insets. Otherwise the wrapper is registered as its
	 * own root insets and takes the root view's bounds.
	 */
	public static InsetsWrapper getWindowInsetsOrNull(View view) {
		WindowInsets insets = view.getRootWindowInsets();
		if (insets == null) return null;
		InsetsWrapper wrapped = InsetsWrapper.wrap(insets, null);
		InsetsImpl impl = wrapped.impl;
		impl.setRootWindowInsets(wrapped);
		impl.copyRootViewBounds(view.getRootView());
		return wrapped;
	}

	public static void setScrollIndicators(View view, int indicators, int mask) {
		view.setScrollIndicators(indicators, mask);
	}
}
