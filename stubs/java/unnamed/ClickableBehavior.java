// Stand-in for Compose's Role as the drawer makes it (0 = Button).
package unnamed;

public final class ClickableBehavior extends SemanticRole {
    public ClickableBehavior(int value) {}
}
