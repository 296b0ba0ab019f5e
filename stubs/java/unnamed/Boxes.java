// Stand-in for Compose's Box: its measure policy and the empty Box.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class Boxes {
    public static BoxPolicy policy(Alignment alignment) {
        return new BoxPolicy(alignment);
    }

    public static void box(Modifier modifier, Composer composer, int flags) {
        composer.leaf(new ComposeUiNode(ComposeUiNode.BOX, modifier));
    }
}
