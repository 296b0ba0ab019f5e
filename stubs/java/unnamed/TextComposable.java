// Stand-in for material3's Text: adds a TEXT node; colour and size come from the style.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextComposable {
    public static ComposeUiNode text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleParams style, Composer composer, int flags, int flags1, int defaults) {
        ComposeUiNode node = new ComposeUiNode(ComposeUiNode.TEXT, modifier);
        node.text = text;
        node.style = style;
        node.maxLines = maxLines;
        node.ellipsize = overflow == 2;
        composer.leaf(node);
        return node;
    }
}
