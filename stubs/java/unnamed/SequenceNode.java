// Stand-in for Compose's VectorNode: a node of a vector image.
package unnamed;

public abstract class SequenceNode {
}
