// Stand-in for kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed result.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    /** A FailureResult, or Kotlin's own Result.Failure (as kotlin's continuations pass it), throws its exception. */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult failure) {
            ResultUtils.<RuntimeException>sneakyThrow(failure.exception);
        }
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
