/*
 * Drives the native shell around the WebView. It covers the shell switch, stored navigation,
 * events queued until the page is ready, bar colours, back handling, visibility, and the
 * edge-swipe drawer with the editor's bottom bar. Touches are dispatched to the decor view, and
 * `bridge.swipeVerdict` then stands in for the page's decision on whether the shell may take the
 * gesture. `PageShadow.answer` sets what the page returns when it is asked about back. `restart`
 * destroys and rebuilds the activity, which shows what survives through saved state.
 */
package app.cyritor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.KeyValue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageShadow.class)
public class ShellTest {
    static final String PALETTE = "{\"page\":\"#ffffffff\",\"drawer\":\"#eeeeeeff\",\"raised\":\"#ddddddff\",\"ink\":\"#111111ff\",\"strong\":\"#000000ff\",\"muted\":\"#777777ff\",\"faint\":\"#999999ff\",\"line\":\"#ccccccff\",\"hover\":\"#e0e0e0ff\",\"accent\":\"#3366ccff\",\"onAccent\":\"#ffffffff\"}";
    /**
     * The second scribble has an id with a space and no title. The shell keeps only the first
     * scribble, but the navigation as a whole is still accepted.
     */
    static final String NAV = "{\"workspace\":\"Team\",\"accountColor\":\"#336699ff\",\"writable\":true,\"activeId\":\"a1\",\"palette\":" + PALETTE
            + ",\"scribbles\":[{\"id\":\"a1\",\"notebookId\":\"n1\",\"title\":\"One\"},{\"id\":\"bad id\",\"notebookId\":\"n1\"}]}";
    static final String DRAWER_EVENT = "window.__notes2Native&&window.__notes2Native.run({\"type\":\"drawer\",\"open\":true})";

    ActivityController<MainActivity> controller;
    MainActivity activity;
    WebAppBridge bridge;
    /**
     * The answer `drag` gives the shell just after touch-down; it is turned off to test a refused
     * swipe.
     */
    boolean verdict = true;

    @Before
    public void launch() {
        PageShadow.scripts.clear();
        // The page's reply to the back query. "false" means the page did not handle back.
        PageShadow.answer = "false";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        bridge = new WebAppBridge(activity);
        // The WebView consumes every touch it gets, so the drawer moves only when the shell takes
        // the gesture before the page.
        activity.webView.setOnTouchListener((view, event) -> true);
        shadowOf(getMainLooper()).idle();
    }

    void restart() {
        // Destroying and launching again shows which settings outlive the activity.
        controller.pause().stop().destroy();
        launch();
    }

    ShellLayout layout() {
        return activity.getNativeShell().getLayout();
    }

    boolean paged(String script) {
        // Shell events reach the page on the main thread, so the looper runs before the exact
        // script is looked up.
        shadowOf(getMainLooper()).idle();
        return PageShadow.scripts.contains(script);
    }

    void shellWithNavigation() {
        bridge.setNativeShell(true);
        bridge.setNavigation(NAV);
    }

    /**
     * A drag through the window from (x1, y1) to (x2, y2) in ten steps over ms, then the settle; the
     * page lets the shell have the swipe once the finger is down.
     */
    void drag(float x1, float y1, float x2, float y2, long ms) {
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // The verdict arrives after touch-down, as it would from the page, and before any move.
        bridge.swipeVerdict(verdict);
        for (int i = 1; i <= 10; i++) {
            // Moves are spaced evenly. For example, swipe(10, 250, 300) steps 24 px every 30 ms.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + ms * i / 10, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, x2, y2, 0));
        // Two seconds of looper time let any settle animation reach its end position.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    void swipe(float x1, float x2, long ms) {
        drag(x1, 200, x2, 200, ms);
    }

    void keyboard(boolean up) {
        // A 24 px status bar at the top and, while the keyboard is up, a 300 px IME inset at the
        // bottom.
        activity.findViewById(android.R.id.content).dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, up ? 300 : 0))
                .setVisible(WindowInsets.Type.ime(), up).build());
    }

    int contentColor() {
        return ((ColorDrawable) activity.findViewById(android.R.id.content).getBackground()).getColor();
    }

    boolean lightBars() {
        // A set light-status-bar flag means dark icons over a light background.
        int appearance = activity.getWindow().getInsetsController().getSystemBarsAppearance();
        return (appearance & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Test
    public void nativeShellSwitchIsKeptAndSentAndClosesTheDrawerWhenOff() {
        shellWithNavigation();
        assertTrue(bridge.getNativeShell());
        // Turning the shell on is announced to the page with a `notes2:native-shell` event.
        assertTrue(paged("window.dispatchEvent(new CustomEvent('notes2:native-shell', {detail:true}))"));
        bridge.openDrawer();
        assertTrue(layout().open);
        bridge.setNativeShell(false);
        assertTrue(paged("window.dispatchEvent(new CustomEvent('notes2:native-shell', {detail:false}))"));
        // Switching the shell off closes the drawer at once, with an offset of zero.
        assertFalse(layout().open);
        assertEquals(0f, layout().offset, 0f);
        // With the shell off and no drawer open, back is handed to the page.
        activity.onBackPressed();
        assertTrue(PageShadow.scripts.stream().anyMatch(s -> s.contains("__notes2Back")));
        bridge.setNativeShell(true);
        // The switch is saved, so a new activity starts with the shell still on.
        restart();
        assertTrue(bridge.getNativeShell());
    }

    @Test
    public void navigationIsHeldSavedAndReadBack() throws Exception {
        bridge.setNavigation(NAV);
        ShellNavigation navigation = activity.getNativeShell().getNavigation();
        assertEquals("Team", navigation.workspace);
        assertEquals(1, navigation.scribbles.size());
        // The navigation JSON is saved byte for byte to `native-navigation.json` in the files
        // directory.
        assertEquals(NAV, Files.readString(new File(activity.getFilesDir(), "native-navigation.json").toPath()));
        restart();
        assertEquals("a1", activity.getNativeShell().getNavigation().activeId);
    }

    @Test
    public void theEventsQueuedBeforeReadyReachThePageInOrderOnNavigation() {
        shellWithNavigation();
        // After a restart the shell is not ready, so events wait until navigation arrives.
        restart();
        bridge.openDrawer();
        activity.getNativeShell().postEvent("command", new KeyValue("command", "undo"));
        // The drawer event is held back while the shell is not ready.
        assertFalse(paged(DRAWER_EVENT));
        bridge.setNavigation(NAV);
        // Navigation marks the shell ready and flushes the queue in order, so the command event
        // follows directly after the drawer event.
        assertTrue(activity.getNativeShell().ready);
        assertTrue(paged(DRAWER_EVENT));
        assertEquals(PageShadow.scripts.indexOf(DRAWER_EVENT) + 1, PageShadow.scripts.indexOf("window.__notes2Native&&window.__notes2Native.run({\"type\":\"command\",\"command\":\"undo\"})"));
    }

    @Test
    public void invalidNavigationIsDropped() {
        bridge.setNavigation(NAV);
        // The rejected inputs are broken JSON, a colour with no alpha byte, a missing scribbles
        // key, and a scribble with no notebook id.
        for (String bad : new String[]{"{", NAV.replace("#336699ff", "#336699"), NAV.replace("\"scribbles\"", "\"s\""),
                NAV.replace("\"notebookId\":\"n1\",\"title\"", "\"title\"")}) {
            bridge.setNavigation(bad);
            // Each bad input also throws away the navigation that was valid before, leaving none.
            assertNull(bad, activity.getNativeShell().getNavigation());
        }
    }

    @Test
    public void barsAndAppearanceChooseIconsAndColour() {
        // "dark" gives light icons, and "#123456" becomes the opaque content background
        // 0xFF123456.
        bridge.setBars("dark", "#123456");
        shadowOf(getMainLooper()).idle();
        assertFalse(lightBars());
        assertEquals(0xFF123456, contentColor());
        // "red" is not a hex colour, so the light drawer resource colour is used instead.
        bridge.setBars("light", "red");
        shadowOf(getMainLooper()).idle();
        assertTrue(lightBars());
        assertEquals(activity.getColor(R.color.shell_drawer_light), contentColor());
        // `setAppearance` takes effect without a looper idle. Dark mode uses the dark drawer
        // colour, and a scrim colour, when given, overrides it.
        bridge.setAppearance("{\"dark\":true}");
        assertFalse(lightBars());
        assertEquals(activity.getColor(R.color.shell_drawer_dark), contentColor());
        bridge.setAppearance("{\"dark\":false,\"scrim\":\"#abcdef\"}");
        assertTrue(lightBars());
        assertEquals(0xFFABCDEF, contentColor());
    }

    @Test
    public void backGoesToTheOpenDrawerThenThePageThenTheActivity() {
        shellWithNavigation();
        bridge.openDrawer();
        // With the drawer open, back only closes it and the page is not asked.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(layout().open);
        assertTrue(PageShadow.scripts.stream().noneMatch(s -> s.contains("__notes2Back")));
        // The page reports that it handled back, so the activity stays open.
        PageShadow.answer = "true";
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(PageShadow.scripts.stream().anyMatch(s -> s.contains("__notes2Back")));
        assertFalse(activity.isFinishing());
        // A "null" answer lets back finish the activity.
        PageShadow.answer = "null";
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void visibilityFollowsPauseAndResume() {
        // Pausing tells the page it is hidden and makes `isForeground` false; resuming reverses
        // both.
        controller.pause();
        assertTrue(paged("window.dispatchEvent(new CustomEvent('notes2:visibility', {detail:false}))"));
        assertFalse(bridge.isForeground());
        controller.resume();
        assertTrue(paged("window.dispatchEvent(new CustomEvent('notes2:visibility', {detail:true}))"));
        assertTrue(bridge.isForeground());
    }

    @Test
    public void showMessageReachesThePage() {
        activity.showMessage("Saved \"A\"");
        // The message is JSON-encoded into the event, so its quotes reach the page escaped.
        assertTrue(paged("window.dispatchEvent(new CustomEvent('notes2:message', {detail:\"Saved \\\"A\\\"\"}))"));
    }

    @Test
    public void swipeOpensAndClosesScrimTapCloses() {
        shellWithNavigation();
        // A 240 px rightward drag from the left edge opens the drawer fully. The scrim then shows,
        // and the page gets a drawer-open event.
        swipe(10, 250, 300);
        assertTrue(layout().open);
        assertEquals(layout().drawerWidth, layout().offset, 0f);
        assertEquals(View.VISIBLE, layout().scrim.getVisibility());
        assertTrue(paged(DRAWER_EVENT));
        swipe(250, 10, 300);
        assertFalse(layout().open);
        assertEquals(0f, layout().offset, 0f);
        assertEquals(View.GONE, layout().scrim.getVisibility());
        bridge.openDrawer();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tapping the scrim closes the drawer, and the drawer host ends up invisible rather than
        // gone.
        layout().scrim.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0f, layout().offset, 0f);
        assertEquals(View.INVISIBLE, layout().drawerHost.getVisibility());
    }

    @Test
    public void onlyAClearHorizontalSwipeTheRightWayMoves() {
        shellWithNavigation();
        int slop = layout().touchSlop;
        // A movement of exactly the touch slop is not yet a swipe.
        swipe(10, 10 + slop, 300);
        assertFalse(layout().open);
        // Vertical travel just over two thirds of the horizontal travel makes the gesture too
        // diagonal to count.
        drag(10, 100, 10 + 3 * slop, 100 + 2 * slop + 1, 300);
        assertFalse(layout().open);
        // A leftward drag while the drawer is closed has nothing to move.
        swipe(200, 10, 300);
        assertFalse(layout().open);
        assertEquals(0f, layout().offset, 0f);
        verdict = false;
        // When the page refuses the swipe, the drawer stays shut.
        swipe(10, 250, 300);
        assertFalse(layout().open);
        // Once the shell is no longer ready, the page's refusal does not stop the swipe.
        activity.getNativeShell().ready = false;
        swipe(10, 250, 300);
        assertTrue(layout().open);
        // `settle(false)` closes the drawer so the next check starts from closed.
        layout().settle(false);
        bridge.setNativeShell(false);
        // With the shell off, swipes are ignored.
        swipe(10, 250, 300);
        assertFalse(layout().open);
    }

    @Test
    public void aFastReleaseFlingsASlowOneSettlesByPosition() {
        shellWithNavigation();
        float third = layout().drawerWidth / 3f;
        // A slow drag to one third of the width settles by position, so the drawer closes again.
        swipe(0, third, 3000);
        assertFalse(layout().open);
        // The same distance in 40 ms counts as a fling and opens the drawer.
        swipe(0, third, 40);
        assertTrue(layout().open);
        swipe(2 * third, third * 2.5f, 40);
        assertTrue(layout().open);
        // A slow drag left by one third leaves the offset at two thirds of the width. That is past
        // halfway, so the drawer settles back fully open.
        swipe(third * 2.5f, third * 1.5f, 3000);
        assertTrue(layout().open);
        assertEquals(layout().drawerWidth, layout().offset, 0f);
    }

    @Test
    public void bottomBarShowsOnlyWhileEditingWithTheKeyboardUpAndCommands() {
        shellWithNavigation();
        ShellLayout layout = layout();
        bridge.setEditing(true);
        // Editing alone is not enough; the keyboard must also be up.
        assertEquals(View.GONE, layout.bottomBar.getVisibility());
        keyboard(true);
        assertEquals(View.VISIBLE, layout.bottomBar.getVisibility());
        // While the bar shows, the WebView's bottom margin makes room for it.
        assertEquals(layout.bottomBarHeight, ((FrameLayout.LayoutParams) activity.webView.getLayoutParams()).bottomMargin);
        // The saved insets start with the 24 px status-bar top.
        assertEquals(24, ((int[]) activity.getNativeShell().insets.getValue())[0]);
        // An empty command list hides the bar, and one known command brings it back.
        bridge.setEditorToolbar("[]");
        assertEquals(View.GONE, layout.bottomBar.getVisibility());
        bridge.setEditorToolbar("[\"bold\"]");
        assertEquals(View.VISIBLE, layout.bottomBar.getVisibility());
        // Opening the drawer hides the bar; after it closes, the bar shows even with the shell
        // off.
        bridge.openDrawer();
        assertEquals(View.GONE, layout.bottomBar.getVisibility());
        layout.settle(false);
        bridge.setNativeShell(false);
        assertEquals(View.VISIBLE, layout.bottomBar.getVisibility());
        // A command list that is not valid JSON hides the bar.
        bridge.setEditorToolbar("oops");
        assertEquals(View.GONE, layout.bottomBar.getVisibility());
        bridge.setNativeShell(true);
        // When the keyboard goes down, the bar hides and the WebView's bottom margin returns to
        // zero.
        keyboard(false);
        assertEquals(View.GONE, layout.bottomBar.getVisibility());
        assertEquals(0, ((FrameLayout.LayoutParams) activity.webView.getLayoutParams()).bottomMargin);
    }
}
