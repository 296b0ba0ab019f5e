// Stand-in for AndroidX activity's EdgeToEdgeApi30: the window stops fitting the bars; the content may enter every cutout.
package androidx.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import unnamed.WindowAppearance;
import unnamed.WindowAppearanceApi30;

public final class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public WindowAppearance drawBehindBars(Window window, View view) {
        window.setDecorFitsSystemWindows(false);
        return new WindowAppearanceApi30(window, new SoftwareKeyboardControllerCompat(view));
    }

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
