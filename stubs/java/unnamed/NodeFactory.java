// Stand-in for Compose's ComposeUiNode.Constructor (a node factory).
package unnamed;

public interface NodeFactory {
    ComposeUiNode invoke();
}
