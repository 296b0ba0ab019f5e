// Stand-in for Compose's MinLinesConstrainer.from: reuses the last constrainer while its inputs are the same.
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer;
import androidx.compose.ui.unit.LayoutDirection;

public final class LinesConstraints {
    public static MinLinesConstrainer obtain(MinLinesConstrainer last, LayoutDirection dir, StyleSpec style, DensityScale density, Typeface resolver) {
        // Style and density match only by identity here; Compose compares the style with equals
        // and the density by its values.
        if (last != null && last.layoutDirection == dir && last.style == style && last.density == density && last.resolver == resolver) {
            return last;
        }
        return new MinLinesConstrainer(dir, style, density, resolver, paint(style, density, resolver).getFontMetricsInt(null));
    }

    public static TextPaint paint(StyleSpec style, DensityScale density, Typeface resolver) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(density.toPx(style.spanStyle.fontSize));
        paint.setTypeface(style.typeface != null ? style.typeface : resolver);
        return paint;
    }
}
