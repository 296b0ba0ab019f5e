// Stand-in for Compose's MinLinesConstrainer: a style's line height, to cap constraints at a number of lines.
package androidx.compose.foundation.text.modifiers;

import android.graphics.Typeface;

import androidx.compose.ui.unit.LayoutDirection;

import unnamed.DensityScale;
import unnamed.StyleSpec;

public final class MinLinesConstrainer {
    public final LayoutDirection layoutDirection;
    public final StyleSpec style;
    public final DensityScale density;
    public final Typeface resolver;
    public final int lineHeight;

    public MinLinesConstrainer(LayoutDirection layoutDirection, StyleSpec style, DensityScale density, Typeface resolver, int lineHeight) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.resolver = resolver;
        this.lineHeight = lineHeight;
    }

    /** Caps the max height (the low 32 bits of ParagraphLayoutCache's constraints) at maxLines lines. */
    public long coerce(int maxLines, long constraints) {
        long cap = (long) lineHeight * maxLines;
        return (int) constraints <= cap ? constraints : (constraints & 0xFFFFFFFF00000000L) | cap;
    }
}
