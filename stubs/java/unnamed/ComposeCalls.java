// Stand-in for Compose's rememberSaveable and BasicText with autoSize.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeCalls {
    /** Nothing is kept between passes here: the host views keep the scroll position. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int flags) {
        return init.invoke();
    }

    public static void autoSizeText(String text, Modifier modifier, TextStyleParams style, int overflow, boolean softWrap, int maxLines, int minLines, AutoTextSize autoSize, Composer composer, int flags, int defaults) {
        TextComposable.text(text, modifier, 0L, 0L, 0L, 0L, overflow, softWrap, maxLines, minLines, style, composer, flags, defaults, 0).autoSize = autoSize;
    }
}
