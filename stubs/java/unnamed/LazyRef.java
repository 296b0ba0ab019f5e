// Stand-in for kotlin.Lazy (the icons).
package unnamed;

public final class LazyRef extends Lazy {
    public LazyRef(UiCallback initializer) {
        super(initializer);
    }
}
