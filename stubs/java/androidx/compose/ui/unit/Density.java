// Stand-in for Compose's Density: the display density of a host.
package androidx.compose.ui.unit;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }

    public int px(float dp) {
        return Math.round(dp * density);
    }
}
