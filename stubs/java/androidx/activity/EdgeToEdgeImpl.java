// Stand-in for AndroidX activity's EdgeToEdgeImpl (behind enableEdgeToEdge): content behind the bars, bar colours from the styles, icons light on dark bars.
package androidx.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import unnamed.WindowAppearance;

public abstract class EdgeToEdgeImpl {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowAppearance appearance = drawBehindBars(window, view);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        appearance.setLightStatusBars(!statusBarIsDark);
        appearance.setLightNavigationBars(!navigationBarIsDark);
    }

    /** Lets the content draw behind the bars and returns the controller of the bars' icons. */
    public abstract WindowAppearance drawBehindBars(Window window, View view);

    /** Lets the content reach into a display cutout on the short edges. */
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
