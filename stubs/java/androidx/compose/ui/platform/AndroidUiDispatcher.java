// Stand-in for Compose UI's AndroidUiDispatcher: runs work on its handler and frame callbacks on its Choreographer.
package androidx.compose.ui.platform;

import android.os.Handler;
import android.view.Choreographer;

public final class AndroidUiDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameClock frameClock = new FrameClock();

    public AndroidUiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    public void dispatch(Runnable block) {
        handler.post(block);
    }

    /** Stand-in for AndroidUiFrameClock. */
    public final class FrameClock {
        public void withFrameNanos(Choreographer.FrameCallback callback) {
            choreographer.postFrameCallback(callback);
        }
    }
}
