// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30: the platform WindowInsetsController.
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class WindowAppearanceApi30 extends WindowAppearance {
    public WindowAppearanceApi30(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    private void setAppearance(boolean light, int mask) {
        // AndroidX's Impl30 also sets or clears the decor view's legacy light-bar flag, whereas
        // here only the insets controller changes.
        window.getInsetsController().setSystemBarsAppearance(light ? mask : 0, mask);
    }

    @Override
    public void apply() {
        window.getInsetsController().hide(WindowInsets.Type.ime());
    }
}
