// Stand-in for Compose's BackgroundElement (a solid colour).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class BackgroundElement implements Modifier {
    public final long color;

    public BackgroundElement(long color) {
        this.color = color;
    }
}
