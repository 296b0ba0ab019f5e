// Stand-in for AndroidX WindowInsetsAnimationCompat.Impl21's dispatchOnEnd.
package unnamed;

import android.view.View;

public final class InsetsAnimationDispatch {
    /**
     * Calls onEnd just once, where AndroidX can also pass it on to child views.
     */
    public static void dispatchEnd(InsetsAnimationState state, View view) {
        state.onEnd.invoke(view, state.animation);
    }
}
