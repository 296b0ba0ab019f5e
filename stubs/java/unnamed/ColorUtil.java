// Stand-in for AndroidX core's ColorUtils (ARGB int colours).
package unnamed;

public final class ColorUtil {
    public static int withAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
