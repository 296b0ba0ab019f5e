// Stand-in for the data-class hash steps (acc + hash(value)) * multiplier under a minified name.
package unnamed;

public final class rd1 {
    public static int d(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int f(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
