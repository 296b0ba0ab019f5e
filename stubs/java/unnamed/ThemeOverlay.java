// Stand-in for Material's MaterialThemeOverlay.wrap.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeOverlay {
    /** Wraps context in the first theme overlay that overlayAttrs name for this view or style; none keeps it. */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] overlayAttrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlay = 0;
        for (int i = 0; i < overlayAttrs.length && overlay == 0; i++) {
            overlay = array.getResourceId(i, 0);
        }
        array.recycle();
        return overlay != 0 ? new ThemedContext(context, overlay) : context;
    }
}
