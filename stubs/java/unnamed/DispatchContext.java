// Stand-in for a kotlinx.coroutines CoroutineContext made of a dispatcher plus a frame clock.
package unnamed;

import androidx.compose.ui.platform.AndroidUiDispatcher;

public final class DispatchContext {
    public final AndroidUiDispatcher dispatcher;
    public final AndroidUiDispatcher.FrameClock frameClock;

    public DispatchContext(AndroidUiDispatcher dispatcher, AndroidUiDispatcher.FrameClock frameClock) {
        this.dispatcher = dispatcher;
        this.frameClock = frameClock;
    }
}
