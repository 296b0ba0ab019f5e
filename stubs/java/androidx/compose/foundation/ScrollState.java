// Stand-in for Compose's ScrollState; the host's scroll views keep the position.
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public class ScrollState implements ScrollableState {
    public static final Object SAVER = new Object();

    public final MutableInteractionSource interactionSource = new MutableInteractionSource();
}
