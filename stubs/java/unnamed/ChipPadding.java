// Stand-in for Compose's PaddingValues(horizontal, vertical), in dp.
package unnamed;

public final class ChipPadding {
    public final float horizontal;
    public final float vertical;

    public ChipPadding(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
