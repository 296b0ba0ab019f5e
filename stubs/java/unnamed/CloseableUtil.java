// Stand-in for kotlin.io.CloseableKt.closeFinally under another name; see CloseableUtils.
package unnamed;

import java.io.Closeable;

public final class CloseableUtil {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableUtils.closeFinally(closeable, cause);
    }
}
