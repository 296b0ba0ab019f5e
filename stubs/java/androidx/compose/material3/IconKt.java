// Stand-in for material3's Icon: adds an ICON node drawn in the tint.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import unnamed.ComposeUiNode;
import unnamed.VectorIcon;

public final class IconKt {
    public static void icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int flags) {
        ComposeUiNode node = new ComposeUiNode(ComposeUiNode.ICON, modifier);
        node.icon = icon;
        node.text = contentDescription;
        node.tint = tint;
        composer.leaf(node);
    }
}
