// Stand-in for kotlin.text.Regex.
package unnamed;

import kotlin.text.Regex;

public class SimpleRegex {
    public final Regex regex;

    public SimpleRegex(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
