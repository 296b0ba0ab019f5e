// Stand-in for Kotlin's ULong equality: two longs compare by their bits.
package unnamed;

public final class UnsignedLongs {
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
