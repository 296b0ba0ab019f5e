// Stand-in for Compose's Box: its measure policy and the empty Box.
package unnamed;

public final class Boxes {
    public static BoxPolicy policy(BoxAlignment alignment) {
        return new BoxPolicy(alignment);
    }

    public static void box(Modifier modifier, Composer composer, int flags) {
        composer.leaf(new ComposeUiNode(ComposeUiNode.BOX, modifier));
    }
}
