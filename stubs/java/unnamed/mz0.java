// Stand-in for the throw helper that raises UnsupportedOperationException.
package unnamed;

public final class mz0 {
    public static void d(String message) {
        throw new UnsupportedOperationException(message);
    }
}
