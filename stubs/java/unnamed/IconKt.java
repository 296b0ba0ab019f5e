// Stand-in for material3's Icon: adds an ICON node drawn in the tint.
package unnamed;

public final class IconKt {
    public static void icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int flags) {
        ComposeUiNode node = new ComposeUiNode(ComposeUiNode.ICON, modifier);
        node.icon = icon;
        node.text = contentDescription;
        node.tint = tint;
        composer.leaf(node);
    }
}
