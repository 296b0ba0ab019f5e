// Stand-in for the data-class hash step (acc + Long.hashCode(v)) * mult, under another name.
package unnamed;

public final class HashCodes {
    public static int mixLong(int acc, int multiplier, long value) {
        return DataClassSupport.addLongHash(acc, multiplier, value);
    }
}
