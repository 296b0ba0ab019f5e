// Stand-in for Compose's IntSize: a measured width and height in px.
package unnamed;

public final class Measurement {
    public final int width;
    public final int height;

    public Measurement(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
