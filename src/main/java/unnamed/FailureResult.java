/*
 * Wraps a throwable as a failed result whose equality, hash and text all come from that throwable.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements Serializable {

    public final Throwable exception;

    @Override
    public final boolean equals(Object other) {
        return other instanceof FailureResult && Intrinsics.areEqual(this.exception, ((FailureResult) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }

    public FailureResult(Throwable exception) {
        // Calling getClass rejects a null exception with NullPointerException, so hashCode can
        // rely on a non-null value.
        exception.getClass();
        this.exception = exception;
    }
}
