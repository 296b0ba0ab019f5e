// Stand-in for kotlinx.coroutines' CoroutineContext.plus of a dispatcher and a frame clock.
package unnamed;

import androidx.compose.ui.platform.AndroidUiDispatcher;

public final class ContextUtils {
    public static DispatchContext combine(AndroidUiDispatcher dispatcher, AndroidUiDispatcher.FrameClock frameClock) {
        return new DispatchContext(dispatcher, frameClock);
    }
}
