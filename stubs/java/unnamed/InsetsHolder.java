// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat: the view whose window shows the keyboard.
package unnamed;

import android.view.View;

public final class InsetsHolder {
    public final View view;

    public InsetsHolder(View view) {
        this.view = view;
    }
}
