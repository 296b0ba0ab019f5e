/*
 * Cancellation exception that skips stack capture: kind 0 records an empty trace, and any other
 * kind records the shared stub trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    public final int kind;

    public StacklessCancellationException(int i, String str) {
        // Set before super so fillInStackTrace, called from the Throwable constructor, sees it
        this.kind = i;
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Returns this without calling the superclass method, so no real frames are captured
        // whichever kind is set.
        switch (this.kind) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(SupportUtils.STACK_TRACE_STUB);
                return this;
        }
    }
}
