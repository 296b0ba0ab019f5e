// Stand-in for Compose's VectorNode: a node of a vector image.
package androidx.compose.ui.graphics.vector;

public abstract class VectorNode {
}
