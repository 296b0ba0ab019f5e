// Stand-in for Compose's Alignment.Center, CenterStart and Start.
package unnamed;

import android.view.Gravity;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final Alignment CENTER_START = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final HorizontalAlignment START = new HorizontalAlignment();
}
