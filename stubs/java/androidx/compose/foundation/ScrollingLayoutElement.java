// Stand-in for Compose's ScrollingLayoutElement (the scroll view of ScrollingContainerElement lays it out).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class ScrollingLayoutElement implements Modifier {
    public ScrollingLayoutElement(ScrollState state) {}
}
