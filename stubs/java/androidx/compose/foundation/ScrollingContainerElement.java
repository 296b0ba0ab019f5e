// Stand-in for Compose's ScrollingContainerElement; the host wraps the node in a scroll view.
package androidx.compose.foundation;

import unnamed.FlingHandler;
import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.OverscrollHandler;
import unnamed.ScrollOrientation;
import unnamed.ScrollStateHolder;

public final class ScrollingContainerElement implements Modifier {
    public final OverscrollHandler overscroll;
    public final FlingHandler flingBehavior;
    public final InteractionSource interactionSource;
    public final ScrollOrientation orientation;
    public final ScrollStateHolder state;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollingContainerElement(OverscrollHandler overscroll, FlingHandler flingBehavior, InteractionSource interactionSource, ScrollOrientation orientation, ScrollStateHolder state, boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
