// Stand-in for Compose's ScrollState; the host's scroll views keep the position.
package androidx.compose.foundation;

import unnamed.InteractionSource;
import unnamed.ScrollStateHolder;

public class ScrollState implements ScrollStateHolder {
    public static final Object SAVER = new Object();

    public final InteractionSource interactionSource = new InteractionSource();
}
