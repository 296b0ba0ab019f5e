// Stand-in for Compose's DrawModifierKt (Modifier.drawBehind).
package androidx.compose.ui.draw;

import unnamed.DrawBehindElement;
import unnamed.Function1;
import unnamed.Modifier;

public final class DrawModifierKt {
    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }
}
