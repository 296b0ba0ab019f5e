// Stand-in for AndroidX activity's EdgeToEdgeApi29: transparent bars; the system keeps the navigation bar readable.
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

public class EdgeToEdgeApi29 extends EdgeToEdgeLegacy {
    @Override
    public void enable(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.enable(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
