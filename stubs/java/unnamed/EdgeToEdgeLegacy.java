// Stand-in for AndroidX activity's EdgeToEdgeApi28: layout flags on the decor view, the styles' scrims as bar colours.
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class EdgeToEdgeLegacy extends EdgeToEdge {
    @Override
    public WindowAppearance drawBehindBars(Window window, View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return new WindowAppearanceLegacy(window, new SoftwareKeyboardControllerCompat(view));
    }
}
