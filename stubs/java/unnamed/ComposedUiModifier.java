// Stand-in for Compose's ComposedModifier (Modifier.composed).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposedUiModifier implements Modifier {
    public ComposedUiModifier(Function3 factory) {}
}
