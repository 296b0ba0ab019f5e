// Stand-in for kotlin.collections.CollectionsKt.toSet.
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
