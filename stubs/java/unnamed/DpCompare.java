// Stand-in for Compose's Dp.equals (NaN equals NaN).
package unnamed;

public final class DpCompare {
    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
