// Stand-in for the Compose internal error helper: throws IllegalStateException.
package unnamed;

public final class Checks {
    public static void reportError(String message) {
        Failures.throwIllegalState(message);
    }
}
