// Stand-in for Compose's ScrollingContainerElement; the host wraps the node in a scroll view.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import unnamed.FlingHandler;
import unnamed.InteractionSource;
import unnamed.OverscrollHandler;
import unnamed.ScrollOrientation;
import unnamed.ScrollStateHolder;

public final class ScrollingContainerElement implements Modifier {
    public ScrollingContainerElement(OverscrollHandler overscroll, FlingHandler flingBehavior, InteractionSource interactionSource, ScrollOrientation orientation, ScrollStateHolder state, boolean enabled, boolean reverseDirection) {}
}
