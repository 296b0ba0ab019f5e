// Stand-in for Compose's DrawBehindElement: onDraw gets a DrawScope.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;


public final class DrawBehindElement implements Modifier {
    public final Function1 onDraw;

    public DrawBehindElement(Function1 onDraw) {
        this.onDraw = onDraw;
    }
}
