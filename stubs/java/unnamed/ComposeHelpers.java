// Stand-in for Compose's Arrangement.Start/Top, Updater.set and kotlin's listOf.
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ComposeHelpers {
    public static final RowArrangement START = new RowArrangement(0f);
    public static final ComposeToken TOP = new ComposeToken();

    /**
     * Always applies; Compose's Updater.set skips an unchanged value.
     */
    public static void set(Composer composer, Setter setter, Object value) {
        composer.apply(setter, value);
    }

    public static List<String> listOf(String[] items) {
        return ArraysKt.asList(items);
    }
}
