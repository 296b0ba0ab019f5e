// Stand-in for Material's R.styleable.MaterialAlertDialog (backgroundInset Bottom/End/Start/Top, backgroundTint).
package unnamed;

import app.cyritor.R;

public final class MaterialStyleables {
    public static final int[] ALERT_DIALOG = {
            R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd, R.attr.backgroundInsetStart,
            R.attr.backgroundInsetTop, R.attr.backgroundTint};
}
