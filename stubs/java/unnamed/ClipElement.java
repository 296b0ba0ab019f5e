// Stand-in for Compose's clip(shape) (a GraphicsLayerElement with clip).
package unnamed;

public final class ClipElement implements Modifier {
    public final RoundedCornerShape shape;

    public ClipElement(RoundedCornerShape shape) {
        this.shape = shape;
    }
}
