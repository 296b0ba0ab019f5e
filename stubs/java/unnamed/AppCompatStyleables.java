// Stand-in for AppCompat's R.styleable.AppCompatTheme: index 117 is the attr a Theme.AppCompat theme sets (here android:windowActionBar).
package unnamed;

public final class AppCompatStyleables {
    public static final int[] THEME = new int[118];

    static {
        THEME[117] = android.R.attr.windowActionBar;
    }
}
