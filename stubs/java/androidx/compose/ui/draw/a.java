// Stand-in for Compose's Modifier.drawBehind (R8 named the class a).
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

import unnamed.DrawBehindElement;
import unnamed.Modifier;

public final class a {
    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }
}
