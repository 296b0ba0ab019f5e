// Stand-in for kotlin.collections.CollectionsKt.lastOrNull(Iterable) under its minified name.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class uk {
    public static Object U(Iterable items) {
        return CollectionsKt.lastOrNull(items);
    }
}
