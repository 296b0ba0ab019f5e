// Stand-in for Compose's materializeModifier, TextUnit packing (.sp) and LazyColumn.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ComposeUtils {
    public static final long SP = 1L << 32;

    /**
     * Returns the modifier as given, unlike Compose, which expands its composed elements.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return pack(value, SP);
    }

    /** Lays out every item at once in a vertical scroll: the LIST node holds one child per item. */
    public static void lazyList(Modifier modifier, Object state, PaddingValues contentPadding, Object reverseLayout, Object verticalArrangement, Object horizontalAlignment, boolean userScroll, Object flingBehavior, Function1 content, Composer composer, int flags) {
        LazyItemScope scope = new LazyItemScope();
        content.invoke(scope);
        ComposeUiNode list = new ComposeUiNode(ComposeUiNode.LIST, modifier);
        list.padding = contentPadding;
        composer.createNode(() -> list);
        for (int i = 0; i < scope.contents.size(); i++) {
            for (int index = 0; index < scope.counts.get(i); index++) {
                scope.contents.get(i).invoke(scope, index, composer, 0);
            }
        }
        composer.end(true);
    }
}
