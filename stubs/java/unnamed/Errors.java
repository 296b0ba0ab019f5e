// Stand-in for the Kotlin/Material failure helpers (require/check and Preconditions) under one name.
package unnamed;

public final class Errors {
    public static void fail(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }
}
