// Stand-in for Compose's Spacer.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        composer.leaf(new ComposeUiNode(ComposeUiNode.SPACER, modifier));
    }
}
