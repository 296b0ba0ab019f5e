// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat: the view whose window shows the keyboard.
package androidx.core.view;

import android.view.View;

public final class SoftwareKeyboardControllerCompat {
    public final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }
}
