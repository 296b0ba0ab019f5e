// Stand-in for Compose's Modifier.clip (R8 named the class a).
package androidx.compose.ui.graphics;

import unnamed.ClipElement;
import unnamed.Modifier;
import unnamed.RoundedCornerShape;

public final class a {
    public static Modifier a(Modifier modifier, RoundedCornerShape shape) {
        return modifier.then(new ClipElement(shape));
    }
}
