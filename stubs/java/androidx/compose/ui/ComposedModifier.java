// Stand-in for Compose's ComposedModifier (Modifier.composed).
package androidx.compose.ui;

import unnamed.ComposableFunction3;

public final class ComposedModifier implements Modifier {
    public ComposedModifier(ComposableFunction3 factory) {}
}
