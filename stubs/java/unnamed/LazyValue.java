// Stand-in for kotlin.Lazy (the drawer's icon map).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue extends Lazy {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
