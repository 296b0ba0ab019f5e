// Stand-in for Compose's Modifier.drawBehind (R8 named the class a).
package androidx.compose.ui.draw;

import unnamed.DrawBehindElement;
import unnamed.Function1;
import unnamed.Modifier;

public final class a {
    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }
}
