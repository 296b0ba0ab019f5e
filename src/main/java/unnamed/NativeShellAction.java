/*
 * Turns a NativeShell plus an action id into a no-argument callback: id 0 applies window
 * appearance for the shell's layout, ids 4, 5 and 9 send bare daily, search and create events, and
 * the remaining ids send a route event carrying a path.
 */
package unnamed;

import android.os.Build;
import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import app.cyritor.NativeShell;
import app.cyritor.Native_drawerKt;
import app.cyritor.ShellLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action id picks one shell operation, and invoke always returns Unit.INSTANCE. An
 * unknown id behaves like OPEN_ROUTE_SETTINGS.
 */
public final class NativeShellAction implements Function0 {

    /**
     * Shell whose activity window, layout and event channel the actions use.
     */
    public final NativeShell shell;

    public NativeShellAction(NativeShell shell, int id) {
        this.shell = shell;
        this.action = id;
    }

    /**
     * Fixed at construction, so one instance performs the same operation each time.
     */
    public final int action;

    /**
     * Ids 0 to 9 map one-to-one to the cases in invoke; the constructor does not validate the id.
     */
    private static final int SYNC_STATUS_BAR = 0;
    private static final int OPEN_ROUTE_SETTINGS = 1;
    private static final int OPEN_ROUTE_ADMIN = 2;
    private static final int OPEN_ROUTE_HOME = 3;
    private static final int OPEN_DAILY_NOTES = 4;
    private static final int OPEN_SEARCH = 5;
    private static final int OPEN_ROUTE_NOTEBOOKS = 6;
    private static final int OPEN_ROUTE_TRASH = 7;
    private static final int OPEN_ROUTE_TEAM = 8;
    private static final int OPEN_CREATE = 9;

    @Override
    public final Object invoke() {
        // Every branch returns this same value, so callers get no result beyond the side effect.
        Unit apply = Unit.INSTANCE;
        switch (action) {
            case SYNC_STATUS_BAR: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                Window window = shell.activity.getWindow();
                ShellLayout l = shell.getLayout();
                // The keyboard controller is built from the shell layout and handed to the
                // appearance helper along with the window.
                SoftwareKeyboardControllerCompat callback = new SoftwareKeyboardControllerCompat(l);
                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ?
                        new WindowAppearanceApi35(window, callback) :
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                                new WindowAppearanceApi30(window, callback) :
                                new WindowAppearanceLegacy(window, callback)
                        )
                ).apply();
            } return apply;
            case OPEN_ROUTE_SETTINGS: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                // Route events carry the destination as a single path pair, here /settings.
                l.sendEvent("route", new KeyValue("path", "/settings"));
            } return apply;
            case OPEN_ROUTE_ADMIN: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                l.sendEvent("route", new KeyValue("path", "/admin"));
            } return apply;
            // Home uses the root path, whereas the other routes name a section.
            case OPEN_ROUTE_HOME: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                l.sendEvent("route", new KeyValue("path", "/"));
            } return apply;
            case OPEN_DAILY_NOTES: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                // Daily, search and create events carry no payload.
                l.sendEvent("daily");
            } return apply;
            case OPEN_SEARCH: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                l.sendEvent("search");
            } return apply;
            case OPEN_ROUTE_NOTEBOOKS: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                l.sendEvent("route", new KeyValue("path", "/notebooks"));
            } return apply;
            case OPEN_ROUTE_TRASH: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                l.sendEvent("route", new KeyValue("path", "/trash"));
            } return apply;
            case OPEN_ROUTE_TEAM: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                l.sendEvent("route", new KeyValue("path", "/team"));
            } return apply;
            case OPEN_CREATE: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                l.sendEvent("create");
            } return apply;
            default: {
                FontFamilyHandle uFF = Native_drawerKt.uiFontFamily;
                NativeShell l = shell;
                l.sendEvent("route", new KeyValue("path", "/settings"));
            } return apply;
        }
    }
}
