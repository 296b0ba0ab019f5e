// Stand-in for Material's ThemeEnforcement and AppCompat's AppCompatResources.getColorStateList.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public final class ThemeCompat {
    // Material enforces its theme only when the style sets enforceMaterialTheme/enforceTextAppearance;
    // those attributes do not exist here, so there is nothing to enforce.
    public static void checkTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public static void checkStyledAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int[] textAppearanceAttrs) {
    }

    public static ColorStateList loadColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
