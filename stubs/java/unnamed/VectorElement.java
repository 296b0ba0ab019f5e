// Stand-in for VectorDrawableCompat's VObject: an element of a vector image.
package unnamed;

public abstract class VectorElement {
}
