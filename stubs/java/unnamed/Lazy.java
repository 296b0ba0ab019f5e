// Stand-in for kotlin.SynchronizedLazyImpl (lazy { }): the initialiser runs once, on first getValue.
package unnamed;

public class Lazy {
    private UiCallback initializer;
    private Object value;

    public Lazy(UiCallback initializer) {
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
