/*
 * Supplies a per-thread value whose kind is fixed at construction: a UI dispatch context for kind
 * 0, a Random for kind 1, and a fresh PerThreadState otherwise. initialValue runs once per thread
 * on its first get, so each thread gets its own instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {

    public final int kind;


    public ThreadLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        return switch (this.kind) {
            case 0 -> {
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                DispatchContext personalChoreographer;
                // A thread without a Looper has nothing for the handler to run on, so it fails
                // with a message.
                if (looper == null) {
                    Errors.failWithMessage("no Looper on this thread");
                    personalChoreographer = null;
                } else {
                    // The Handler is asynchronous, so its messages are not held back by
                    // synchronization barriers.
                    Handler handler = Handler.createAsync(looper);
                    AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographer, handler);
                    personalChoreographer = ContextUtils.combine(dispatcher, dispatcher.frameClock);
                }
                yield personalChoreographer;
            }
            case 1 -> new Random();
            default -> new PerThreadState();
        };
    }
}
