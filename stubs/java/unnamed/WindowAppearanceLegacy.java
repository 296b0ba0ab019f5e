// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl26: system UI flags and the input method manager.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class WindowAppearanceLegacy extends WindowAppearance {
    public WindowAppearanceLegacy(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    private void setFlag(boolean on, int flag) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only this flag changes here, whereas AndroidX, when turning light bars on, also clears
        // the window's translucent-bar flag and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void apply() {
        View view = keyboard.view;
        view.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
