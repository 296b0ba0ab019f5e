// Stand-in for Kotlin's compiled string and data-class helpers (concatenation, the long hash step, toString's close).
package unnamed;

public final class CommonHelpers {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static int hashWithLong(int acc, int multiplier, long value) {
        return DataClassSupport.addLongHash(acc, multiplier, value);
    }

    public static String appendAndBuild(StringBuilder builder, String value, char closing) {
        return DataClassSupport.appendClosing(builder, value, closing);
    }
}
