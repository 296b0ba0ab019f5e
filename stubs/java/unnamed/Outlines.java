// Stand-in for Kotlin's data-class helpers (float hash step, toString tail).
package unnamed;

public final class Outlines {
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        return DataClassSupport.appendClosing(builder, value, close);
    }
}
