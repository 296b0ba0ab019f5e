// Stand-in for Compose's IntSize: a measured width and height in px.
package androidx.compose.ui.unit;

public final class IntSize {
    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
