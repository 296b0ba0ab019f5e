// Stand-in for kotlin.collections.CollectionsKt.contains (handed on to it).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableUtil {
    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
