// Stand-in for Compose's FillElement (fillMaxWidth/Height/Size).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement implements Modifier {
    public final boolean width;
    public final boolean height;

    /**
     * No fill fraction, unlike Compose's.
     */
    public FillElement(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }
}
