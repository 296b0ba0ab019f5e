// Stand-in for AndroidX core's WindowInsetsControllerCompat: light or dark bar icons, and hiding the keyboard.
package unnamed;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public abstract class WindowAppearance {
    public final Window window;
    public final SoftwareKeyboardControllerCompat keyboard;

    public WindowAppearance(Window window, SoftwareKeyboardControllerCompat keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    /** Hides the soft keyboard. */
    public abstract void apply();
}
