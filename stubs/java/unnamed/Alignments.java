// Stand-in for Compose's Alignment.Center, CenterStart and Start.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final BoxAlignment CENTER = new BoxAlignment(Gravity.CENTER);
    public static final BoxAlignment CENTER_START = new BoxAlignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final HorizontalAlignment START = new HorizontalAlignment();
}
