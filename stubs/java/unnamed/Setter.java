// Stand-in for a Compose node property setter (ComposeUiNode.SetModifier and co.).
package unnamed;

public interface Setter {
    void invoke(ComposeUiNode node, Object value);
}
