// Stand-in for AndroidX core's ViewCompat per-view property map (read only to load the class).
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ao1 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
