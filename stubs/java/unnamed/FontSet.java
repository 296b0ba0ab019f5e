// Stand-in for Compose's FontListFontFamily: the entry of the asked weight, loaded as a Typeface.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

public final class FontSet implements FontFamilyHandle {
    public final List<FontEntry> entries;

    public FontSet(List<FontEntry> entries) {
        this.entries = entries;
    }

    /** The entry of the weight (else the first); a font that fails to load falls back to the default face. */
    public Typeface typeface(Context context, FontWeights weight) {
        int wanted = weight == null ? 400 : weight.weight;
        FontEntry entry = entries.get(0);
        for (FontEntry each : entries) {
            if (each.weight.weight == wanted) entry = each;
        }
        try {
            return context.getResources().getFont(entry.resId);
        } catch (RuntimeException missing) {
            return Typeface.create(Typeface.DEFAULT, wanted, false);
        }
    }
}
