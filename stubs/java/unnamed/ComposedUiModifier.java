// Stand-in for Compose's ComposedModifier (Modifier.composed).
package unnamed;

public final class ComposedUiModifier implements Modifier {
    public final ComposableFunction3 factory;

    public ComposedUiModifier(ComposableFunction3 factory) {
        this.factory = factory;
    }
}
