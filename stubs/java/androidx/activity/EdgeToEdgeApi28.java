// Stand-in for AndroidX activity's EdgeToEdgeApi28: layout flags on the decor view, the styles' scrims as bar colours.
package androidx.activity;

import android.view.View;
import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import unnamed.WindowAppearance;
import unnamed.WindowAppearanceLegacy;

public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
    @Override
    public WindowAppearance drawBehindBars(Window window, View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return new WindowAppearanceLegacy(window, new SoftwareKeyboardControllerCompat(view));
    }
}
