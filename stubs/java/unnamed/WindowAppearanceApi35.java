// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl35; from API 35 the Impl30 calls do it all.
package unnamed;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class WindowAppearanceApi35 extends WindowAppearanceApi30 {
    public WindowAppearanceApi35(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }
}
