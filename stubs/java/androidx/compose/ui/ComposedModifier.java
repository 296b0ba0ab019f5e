// Stand-in for Compose's ComposedModifier (Modifier.composed).
package androidx.compose.ui;

import kotlin.jvm.functions.Function3;

public final class ComposedModifier implements Modifier {
    public ComposedModifier(Function3 factory) {}
}
