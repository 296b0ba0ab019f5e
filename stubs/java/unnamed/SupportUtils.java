// Stand-in for Material's MaterialAttributes and kotlinx.coroutines' shared empty stack trace.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class SupportUtils {
    public static final StackTraceElement[] STACK_TRACE_STUB = new StackTraceElement[0];

    /** The theme's value for attr, or null when the theme does not set it. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
