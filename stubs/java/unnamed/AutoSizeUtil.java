// Stand-in for Compose's TextUnit.times as auto-size uses it: an em size resolved against the style's size.
package unnamed;

public final class AutoSizeUtil {
    public static long resolveFontSize(long styleSize, long em) {
        if (TextUnits.type(styleSize) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        return TextUnits.pack(TextUnits.magnitude(styleSize) * TextUnits.magnitude(em), TextUnits.type(styleSize));
    }
}
