// Stand-in for Compose's PaddingValues(horizontal, vertical), in dp.
package androidx.compose.foundation.layout;

public final class PaddingValues {
    public final float horizontal;
    public final float vertical;

    public PaddingValues(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
