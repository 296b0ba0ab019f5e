// Stand-in for Compose's Density interface (px, dp and sp conversions).
package unnamed;

public interface DensityScale {
    float getDensity();

    float getFontScale();

    float toPx(long textUnit);

    /** An sp value (float bits in the low 32 bits) in dp. */
    default float toDp(long textUnit) {
        return Float.intBitsToFloat((int) textUnit) * getFontScale();
    }
}
