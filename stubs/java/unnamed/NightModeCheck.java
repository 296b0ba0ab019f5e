// Stand-in for AndroidX activity's dark mode test of SystemBarStyle.auto.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class NightModeCheck {
    public static final NightModeCheck INSTANCE = new NightModeCheck();

    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
