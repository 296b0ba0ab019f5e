// Stand-in for Compose's TextStyle: its span style (the font size) and a typeface (null = the resolver's).
package unnamed;

import android.graphics.Typeface;

public final class StyleSpec {
    public final SpanStyle spanStyle;
    public final Typeface typeface;

    public StyleSpec(long fontSize, Typeface typeface) {
        this.spanStyle = new SpanStyle(fontSize);
        this.typeface = typeface;
    }

    /** copy$default: a set mask bit keeps the old value (bit 1 the font size, bit 2 the typeface). */
    public static StyleSpec copy(StyleSpec style, long fontSize, Typeface typeface, int mask) {
        return new StyleSpec((mask & 2) != 0 ? style.spanStyle.fontSize : fontSize,
                (mask & 4) != 0 ? style.typeface : typeface);
    }

    /** Stand-in for Compose's SpanStyle. */
    public static final class SpanStyle {
        public final long fontSize;

        public SpanStyle(long fontSize) {
            this.fontSize = fontSize;
        }
    }
}
