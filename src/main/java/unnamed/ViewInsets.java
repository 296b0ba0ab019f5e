/*
 * Static view helpers: fetch root window insets as a WindowInsetsCompat tied to the root view, and
 * set scroll indicators.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public abstract class ViewInsets {

	public static WindowInsetsCompat getWindowInsetsOrNull(View view) {
		WindowInsets insets = view.getRootWindowInsets();
		// Returns null when the view has no root insets, for example before it is attached.
		if (insets == null) return null;
		WindowInsetsCompat wrapped = WindowInsetsCompat.toWindowInsetsCompat(insets, null);
		WindowInsetsCompat.Impl impl = wrapped.mImpl;
		impl.setRootWindowInsets(wrapped);
		impl.copyRootViewBounds(view.getRootView());
		return wrapped;
	}

	public static void setScrollIndicators(View view, int indicators, int mask) {
		view.setScrollIndicators(indicators, mask);
	}
}
