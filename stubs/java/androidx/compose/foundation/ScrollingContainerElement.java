// Stand-in for Compose's ScrollingContainerElement; the host wraps the node in a scroll view.
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class ScrollingContainerElement implements Modifier {
    /**
     * Every argument is dropped; Compose's element keeps them for scrolling.
     */
    public ScrollingContainerElement(OverscrollEffect overscroll, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean enabled, boolean reverseDirection) {}
}
