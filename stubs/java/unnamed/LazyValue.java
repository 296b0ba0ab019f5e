// Stand-in for kotlin.Lazy (the drawer's icon map).
package unnamed;

public final class LazyValue extends Lazy {
    public LazyValue(UiCallback initializer) {
        super(initializer);
    }
}
