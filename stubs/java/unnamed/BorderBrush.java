// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class BorderBrush {
    public final long color;

    public BorderBrush(long color) {
        this.color = color;
    }
}
