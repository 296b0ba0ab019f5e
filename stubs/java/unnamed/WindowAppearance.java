// Stand-in for AndroidX core's WindowInsetsControllerCompat: light or dark bar icons, and hiding the keyboard.
package unnamed;

import android.view.Window;

public abstract class WindowAppearance {
    public final Window window;
    public final InsetsHolder keyboard;

    public WindowAppearance(Window window, InsetsHolder keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    /** Hides the soft keyboard. */
    public abstract void apply();
}
