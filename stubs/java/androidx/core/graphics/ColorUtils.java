// Stand-in for AndroidX core's ColorUtils (ARGB int colours): setAlphaComponent.
package androidx.core.graphics;

public final class ColorUtils {
    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
