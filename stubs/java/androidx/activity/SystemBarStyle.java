// Stand-in for AndroidX activity's SystemBarStyle.auto: a bar's scrim in light and in dark mode.
package androidx.activity;

import unnamed.NightModeCheck;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final NightModeCheck detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, NightModeCheck detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
