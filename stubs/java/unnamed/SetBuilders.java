// Stand-in for kotlin.collections.SetsKt.setOf(element).
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetBuilders {
    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
