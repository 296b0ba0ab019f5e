// Stand-in for Compose's LazyListScope/LazyItemScope: records each items() call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemScope {
    public final List<Integer> counts = new ArrayList<>();
    public final List<Function4> contents = new ArrayList<>();

    /**
     * Ignores key and contentType, which Compose's items uses.
     */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        counts.add(count);
        contents.add(itemContent);
    }
}
