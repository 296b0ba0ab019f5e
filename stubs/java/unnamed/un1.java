// Stand-in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public final class un1 {
    public static void h(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
