// Stand-in for Compose's ScrollingLayoutElement (the scroll view of ScrollingContainerElement lays it out).
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.ScrollState;

public final class ScrollingLayoutElement implements Modifier {
    public ScrollingLayoutElement(ScrollState state) {}
}
