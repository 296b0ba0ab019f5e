// Stand-in for kotlin.jvm.internal.CollectionToArray (handed on to it) and kotlinx's IDLE symbol.
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

public final class SharedUtil {
    public static final Object IDLE = new Object() {
        @Override
        public String toString() {
            return "IDLE";
        }
    };

    /** Builds the array by iterating, so a collection whose toArray calls this does not recurse. */
    public static Object[] collectionToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToArrayInto(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
