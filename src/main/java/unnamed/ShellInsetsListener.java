package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.cyritor.ShellLayout;

/**
 * Keeps the system bars' insets (top, bottom, start px) for the drawer and shows the bottom bar
 * only while the keyboard is up. The insets pass on unconsumed.
 */
public final class ShellInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ShellLayout layout;

    public ShellInsetsListener(ShellLayout layout) {
        this.layout = layout;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            layout.nativeShell.insets.setValue(new int[]{bars.top, bars.bottom, bars.left});
            layout.keyboardVisible = insets.isVisible(WindowInsets.Type.ime());
        } else {
            layout.nativeShell.insets.setValue(new int[]{insets.getStableInsetTop(), insets.getStableInsetBottom(), insets.getStableInsetLeft()});
            layout.keyboardVisible = insets.getSystemWindowInsetBottom() > insets.getStableInsetBottom();
        }
        layout.updateBottomBar();
        return insets;
    }
}
