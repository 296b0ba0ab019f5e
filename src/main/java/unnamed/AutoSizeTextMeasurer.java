/*
 * Measures text at a trial font size through a ParagraphLayoutCache by temporarily swapping the
 * owner's style and restoring it afterwards, and converts text units to pixels with the owner's
 * density. measureText passes an Em size through AutoSizeUtil.resolveFontSize together with the
 * style's font size, installs a copied style if the size changed, and coerces constraints with a
 * min-lines constrainer when more than one line is allowed. It then lays out a paragraph, builds
 * the result, caches it, and puts the original style back.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer;
import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.unit.LayoutDirection;

public final class AutoSizeTextMeasurer implements DensityScale {

    public final ParagraphLayoutCache owner;
    
    public AutoSizeTextMeasurer(ParagraphLayoutCache owner) {
        this.owner = owner;
    }
    
    @Override
    public final float getDensity() {
        // getClass() acts as a null check, so a missing density throws instead of yielding a
        // scale.
        final DensityScale density = owner.density;
        density.getClass();
        return density.getDensity();
    }
    
    @Override
    public final float getFontScale() {
        final DensityScale density = owner.density;
        density.getClass();
        return density.getFontScale();
    }
    
    @Override
    public final float toPx(long value) {
        // Em values scale against the style's own font size, e.g. 1.5em with a 16sp style gives
        // 1.5 times the pixels of 16sp; an unset or Em style size is reported and yields 0.
        if (TextUnits.isEm(value)) {
            if (!TextUnits.isEm(owner.style.spanStyle.fontSize)) {
                if (!TextUnits.isSame(owner.style.spanStyle.fontSize, TextUnits.UNSPECIFIED) ) {
                    float unboxedMaxSp = toPx(owner.style.spanStyle.fontSize);
                    return (TextUnits.magnitude(value) * unboxedMaxSp);
                } else {
                    Checks.reportError( "InternalAutoSize -> toPx(): Cannot convert Em to Px when" +
                            " style.fontSize is not set. Please specify a font size." );
                    return 0.0F;
                }
            } else {
                Checks.reportError( "InternalAutoSize -> toPx(): Cannot convert Em to Px when" +
                        " style.fontSize is Em\nDeclare the composable's style.fontSize" +
                        " with Sp units instead." );
                return 0.0F;
            }
        } else {
            // Non-Em values are converted to dp, then multiplied by density.
            float w = toDp(value);
            float x = getDensity();
            return (w * x);
        }
    }

    /**
     * Last result produced by measureText.
     */
    public MeasuredText cachedStyle;

    public final MeasuredText measureText(long constraints, long fontSize) {
        final StyleSpec oldStyle = owner.style;
        long styles = TextUnits.isEm(fontSize) ?
                AutoSizeUtil.resolveFontSize(owner.style.spanStyle.fontSize, fontSize) : fontSize;
        // A copied style is installed only when the resolved size differs from the current one.
        if (!TextUnits.isSame(styles, owner.style.spanStyle.fontSize)) owner.setStyle(StyleSpec.copy(
                owner.style, styles, null, 16777213
        ) );
        // With more than one line, constraints are coerced by a MinLinesConstrainer that is rebuilt
        // and stored on the owner.
        if (owner.maxLines > 1) {
            LayoutDirection l = owner.layoutDirection;
            l.getClass();
            MinLinesConstrainer s = owner.linesConstraint;
            StyleSpec key2 = owner.style;
            DensityScale l5 = owner.density;
            l5.getClass();
            constraints = (owner.linesConstraint = LinesConstraints.obtain(s, l, key2, l5, owner.resolver))
                    .coerce(owner.maxLines, constraints);
        }
        LayoutDirection l = owner.layoutDirection;
        l.getClass();
        AndroidParagraph h = owner.layoutParagraph(constraints, l);
        LayoutDirection k = owner.layoutDirection;
        k.getClass();
        MeasuredText layout = owner.buildResult(k, constraints, h);
        cachedStyle = layout;
        // Restores the caller's style so the trial size does not leak into later layouts.
        owner.setStyle(oldStyle);
        return layout;
    }
}
