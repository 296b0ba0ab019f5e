// Stand-in for the data-class helpers: the long hash step and the closing of toString.
package unnamed;

public final class DataClassSupport {
    public static int addLongHash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
