// Stand-in for Compose's Color.White, Transparent, Unspecified and Color.copy(alpha).
package unnamed;

public final class Colors {
    public static final long WHITE = UiFactory.color(0xFFFFFFFF);
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = 16L;

    /**
     * sRGB only; Compose's copy keeps any color space.
     */
    public static long withAlpha(float alpha, long color) {
        return UiFactory.color(Math.round(alpha * 255f) << 24 | argb(color) & 0xFFFFFF);
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
