// Stand-in for Compose's Arrangement.Horizontal: the space in dp between children.
package unnamed;

public class RowArrangement {
    public final float spacing;

    public RowArrangement(float spacing) {
        this.spacing = spacing;
    }
}
