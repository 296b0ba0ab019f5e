// Stand-in for the Kotlin/Material failure helpers (require/check and Preconditions) under one name.
package unnamed;

public final class Errors {
    public static void fail(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void fail() {
        Failures.throwIllegalArgument("Failed requirement.");
    }

    public static void failWithMessage(String message) {
        Failures.throwIllegalState(message);
    }
}
