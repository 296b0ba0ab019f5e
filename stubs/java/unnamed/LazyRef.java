// Stand-in for kotlin.Lazy (the icons).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyRef extends Lazy {
    public LazyRef(Function0 initializer) {
        super(initializer);
    }
}
