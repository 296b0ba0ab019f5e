// Stand-in for Compose's FontListFontFamily: the entry of the asked weight, loaded as a Typeface.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.text.font.ResourceFont;

import java.util.List;

public final class FontSet implements FontFamilyHandle {
    public final List<ResourceFont> entries;

    public FontSet(List<ResourceFont> entries) {
        this.entries = entries;
    }

    /** The entry of the weight (else the first); a font that fails to load falls back to the default face. */
    public Typeface typeface(Context context, FontWeights weight) {
        int wanted = weight == null ? 400 : weight.weight;
        ResourceFont entry = entries.get(0);
        for (ResourceFont each : entries) {
            if (each.weight.weight == wanted) entry = each;
        }
        try {
            return context.getResources().getFont(entry.resId);
        } catch (RuntimeException missing) {
            return Typeface.create(Typeface.DEFAULT, wanted, false);
        }
    }
}
