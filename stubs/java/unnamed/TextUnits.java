// Stand-in for Compose's TextUnit (a long): unit type in bits 32-39 (1 Sp, 2 Em, 0 Unspecified), float bits below.
package unnamed;

public final class TextUnits {
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;
    public static final long UNSPECIFIED = pack(Float.NaN, 0L);

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long type(long unit) {
        return unit & 0xFF00000000L;
    }

    public static boolean isEm(long unit) {
        return type(unit) == EM;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static float magnitude(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
