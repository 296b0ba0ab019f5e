// Stand-in for Compose's ClipKt (Modifier.clip).
package androidx.compose.ui.graphics;

import unnamed.ClipElement;
import unnamed.Modifier;
import unnamed.RoundedCornerShape;

public final class ClipKt {
    public static Modifier clip(Modifier modifier, RoundedCornerShape shape) {
        return modifier.then(new ClipElement(shape));
    }
}
