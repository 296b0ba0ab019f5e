/*
 * Static helpers for reading theme attributes. They check that a context carries an AppCompat
 * theme, and they resolve a color attribute to a ColorStateList, a plain color or its disabled
 * color. The color lookups share a one-slot attribute array, and resolveDisabledColor keeps a
 * TypedValue per thread instead of allocating one per call. Each TypedArray is recycled in a
 * finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public abstract class ThemeUtils {
    public static final int[] ATTR_BUFFER = new int[1];
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final ThreadLocal<TypedValue> threadLocalTypedValue = new ThreadLocal<>();

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AppCompatStyleables.THEME);
        try {
            // When the styleable has no value at this index, only an error line is logged. The
            // view is not rejected and nothing is thrown.
            if (obtainStyledAttributes.hasValue(117)) {
                return;
            }
            Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
        } finally {
            // Recycling in finally also releases the array on the early return.
            obtainStyledAttributes.recycle();
        }
    }

    public static int resolveDisabledColor(Context context, int i) {
        ColorStateList resolveColorStateList = resolveColorStateList(context, i);
        // A stateful list supplies its disabled color directly, falling back to the list's default
        // color when no state matches.
        if (resolveColorStateList != null && resolveColorStateList.isStateful()) {
            return resolveColorStateList.getColorForState(DISABLED_STATE_SET, resolveColorStateList.getDefaultColor());
        }
        // Otherwise the plain color's alpha is scaled by a float theme attribute. For example,
        // alpha 255 and a factor of 0.5 give round(127.5) = 128.
        ThreadLocal<TypedValue> threadLocal = threadLocalTypedValue;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // resolveRefs is true, so a reference is followed to its final value before getFloat reads
        // it.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        int resolveColorAttr = resolveColorAttr(context, i);
        return ColorUtils.setAlphaComponent(resolveColorAttr, Math.round(Color.alpha(resolveColorAttr) * f));
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        int[] attrs = ATTR_BUFFER;
        // Reuses the shared one-element array for the attribute id, so the TypedArray has a single
        // entry at index 0.
        attrs[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs);
        try {
            if (obtainStyledAttributes.hasValue(0)) {
                // A resource id is tried first through ThemeCompat, so a color-state-list resource
                // can load. If there is no id or the load yields null, the TypedArray's own
                // getColorStateList is used, and it returns null when the attribute is unset.
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList list = ThemeCompat.loadColorStateList(context, resourceId);
                    if (list != null) {
                        return list;
                    }
                }
            }
            return obtainStyledAttributes.getColorStateList(0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static int resolveColorAttr(Context context, int i) {
        int[] attrs = ATTR_BUFFER;
        attrs[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs);
        try {
            // An unset attribute gives 0, which is fully transparent black.
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
