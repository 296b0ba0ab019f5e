// Stand-in for Compose's ComposedModifier (Modifier.composed).
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposedUiModifier implements Modifier {
    public ComposedUiModifier(ComposableFunction3 factory) {}
}
