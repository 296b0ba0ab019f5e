// Stand-in for kotlin.SynchronizedLazyImpl (lazy { }): the initialiser runs once, on first getValue.
package unnamed;

import kotlin.jvm.functions.Function0;

public class Lazy {
    private Function0 initializer;
    private Object value;

    public Lazy(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
