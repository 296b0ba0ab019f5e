// Stand-in for a kotlinx.coroutines CoroutineContext made of a dispatcher plus a frame clock.
package unnamed;

public final class DispatchContext {
    public final ChoreographerDispatcher dispatcher;
    public final ChoreographerDispatcher.FrameClock frameClock;

    public DispatchContext(ChoreographerDispatcher dispatcher, ChoreographerDispatcher.FrameClock frameClock) {
        this.dispatcher = dispatcher;
        this.frameClock = frameClock;
    }
}
