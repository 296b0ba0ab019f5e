// Stand-in for kotlin.text.Regex under another name; see SimpleRegex.
package unnamed;

public final class RegexMatcher extends SimpleRegex {
    public RegexMatcher(String pattern) {
        super(pattern);
    }
}
