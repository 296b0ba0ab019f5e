// Stand-in for Compose's Density: the display density and font scale of a host.
package unnamed;

public final class Density implements DensityScale {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public float toPx(long textUnit) {
        return toDp(textUnit) * density;
    }

    public float toDp(int px) {
        return px / density;
    }

    public int px(float dp) {
        return Math.round(dp * density);
    }
}
