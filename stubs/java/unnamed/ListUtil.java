// Stand-in for kotlin.collections.CollectionsKt.listOf under another name; see Lists.
package unnamed;

import java.util.List;

public final class ListUtil {
    public static List listOf(Object[] items) {
        return Lists.listOf(items);
    }
}
