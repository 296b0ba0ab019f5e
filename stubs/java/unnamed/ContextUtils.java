// Stand-in for kotlinx.coroutines' CoroutineContext.plus of a dispatcher and a frame clock.
package unnamed;

public final class ContextUtils {
    public static DispatchContext combine(ChoreographerDispatcher dispatcher, ChoreographerDispatcher.FrameClock frameClock) {
        return new DispatchContext(dispatcher, frameClock);
    }
}
