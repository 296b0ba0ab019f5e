// Stand-in for kotlin.text.StringsKt.take(String, int).
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
