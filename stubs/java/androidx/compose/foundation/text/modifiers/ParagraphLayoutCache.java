// Stand-in for Compose's text layout cache (ParagraphLayoutCache): lays its text out in a StaticLayout.
package androidx.compose.foundation.text.modifiers;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.unit.LayoutDirection;

import unnamed.DensityScale;
import unnamed.LinesConstraints;
import unnamed.MeasuredText;
import unnamed.StyleSpec;

/** Constraints are a long: max width in px in the high 32 bits, max height in px in the low 32 bits. */
public final class ParagraphLayoutCache {
    public final CharSequence text;
    public DensityScale density;
    public StyleSpec style;
    public int maxLines;
    public LayoutDirection layoutDirection;
    public MinLinesConstrainer linesConstraint;
    public Typeface resolver;

    public ParagraphLayoutCache(CharSequence text, StyleSpec style, int maxLines, DensityScale density, LayoutDirection layoutDirection, Typeface resolver) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.resolver = resolver;
    }

    public void setStyle(StyleSpec style) {
        this.style = style;
    }

    public AndroidParagraph layoutParagraph(long constraints, LayoutDirection dir) {
        int width = Math.max(0, (int) (constraints >>> 32));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), LinesConstraints.paint(style, density, resolver), width)
                .setTextDirection(dir == LayoutDirection.Rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                .setMaxLines(maxLines)
                .build();
        return new AndroidParagraph(layout);
    }

    /** Overflow: taller than the max height, or lines cut off before the end of the text. */
    public MeasuredText buildResult(LayoutDirection dir, long constraints, AndroidParagraph paragraph) {
        Layout layout = paragraph.layout;
        int maxWidth = (int) (constraints >>> 32);
        int maxHeight = (int) constraints;
        int lines = layout.getLineCount();
        int width = 0;
        for (int i = 0; i < lines; i++) {
            width = Math.max(width, (int) Math.ceil(layout.getLineWidth(i)));
        }
        boolean overflow = layout.getHeight() > maxHeight || layout.getLineEnd(lines - 1) < text.length();
        return new MeasuredText(paragraph, dir, Math.min(width, maxWidth), Math.min(layout.getHeight(), maxHeight), overflow);
    }
}
