/*
 * Exercises the native navigation drawer and the editor bottom toolbar that the shell builds from
 * JSON the page sends through `WebAppBridge`. Each test turns the native shell on and feeds
 * navigation or a toolbar command list. It then walks the view tree to find views by content
 * description or text. A tap counts as posted only if the exact `__notes2Native.run(...)` script
 * lands in `PageShadow.scripts`. The tests check labels, row colours, the disabled create button,
 * title auto-sizing, and which commands the toolbar shows.
 */
package app.cyritor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageShadow.class)
public class DrawerTest {
    /**
     * Colours are written as #RRGGBBAA with full alpha; the shell turns "#e0e0e0ff" into ARGB
     * 0xFFE0E0E0.
     */
    static final String PALETTE = "{\"page\":\"#ffffffff\",\"drawer\":\"#eeeeeeff\",\"raised\":\"#ddddddff\",\"ink\":\"#111111ff\",\"strong\":\"#000000ff\",\"muted\":\"#777777ff\",\"faint\":\"#999999ff\",\"line\":\"#ccccccff\",\"hover\":\"#e0e0e0ff\",\"accent\":\"#3366ccff\",\"onAccent\":\"#ffffffff\"}";
    /**
     * Every event from the shell to the page is this guarded call with one JSON argument, followed
     * by a closing parenthesis.
     */
    static final String RUN = "window.__notes2Native&&window.__notes2Native.run(";

    MainActivity activity;
    WebAppBridge bridge;

    @Before
    public void launch() {
        PageShadow.scripts.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        bridge = new WebAppBridge(activity);
        // With the native shell switched on, the drawer and toolbar are drawn once navigation
        // arrives.
        bridge.setNativeShell(true);
    }

    /**
     * Builds navigation with two scribbles. The second has a whitespace-only title, which the
     * drawer shows as "Untitled", and the `writable` flag decides whether "New scribble" is
     * active.
     */
    static String nav(String workspace, boolean writable) {
        return "{\"workspace\":\"" + workspace + "\",\"initials\":\"TW\",\"accountColor\":\"#336699ff\",\"writable\":" + writable
                + ",\"activeId\":\"a1\",\"palette\":" + PALETTE + ",\"scribbles\":[{\"id\":\"a1\",\"notebookId\":\"n1\",\"title\":\"One\"},"
                + "{\"id\":\"b2\",\"notebookId\":\"n2\",\"title\":\" \"}]}";
    }

    void navigate(String json) {
        bridge.setNavigation(json);
        // The bridge applies navigation on the main thread, so the looper has to run before the
        // drawer can be inspected.
        shadowOf(getMainLooper()).idle();
    }

    ViewGroup drawer() {
        return activity.getNativeShell().getLayout().drawerHost;
    }

    ViewGroup toolbar(String commands) {
        // A null list only pumps the looper, which leaves the toolbar on whatever commands it
        // already has.
        if (commands != null) bridge.setEditorToolbar(commands);
        shadowOf(getMainLooper()).idle();
        return activity.getNativeShell().getLayout().bottomBar;
    }

    /**
     * Collects the whole view tree depth first, parent before children, into `found`.
     */
    static List<View> views(View root, List<View> found) {
        found.add(root);
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), found);
        }
        return found;
    }

    static View find(View root, String label) {
        for (View view : views(root, new ArrayList<>())) {
            // A view matches on either its content description or, for a TextView, its text, and
            // the first match in depth-first order wins.
            if (label.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                    || view instanceof TextView text && label.contentEquals(text.getText())) return view;
        }
        return null;
    }

    static ViewGroup commands(ViewGroup bar) {
        for (View view : views(bar, new ArrayList<>())) {
            // The command buttons sit inside the first horizontal scroller. Buttons outside it,
            // such as "Hide keyboard", are not counted by `commands`.
            if (view instanceof HorizontalScrollView scroller) return (ViewGroup) scroller.getChildAt(0);
        }
        return null;
    }

    boolean tapped(View root, String label, String event) {
        // Clearing first means the check below sees only scripts caused by this tap.
        PageShadow.scripts.clear();
        find(root, label).performClick();
        shadowOf(getMainLooper()).idle();
        // The event must match character for character, including key order, for the tap to count.
        return PageShadow.scripts.contains(RUN + event + ")");
    }

    @Test
    public void navigationDrawsTheDrawerAndARowTapOpensItsScribble() {
        // No child views exist until navigation has been received.
        assertEquals(0, drawer().getChildCount());
        navigate(nav("Team", true));
        assertNotNull(find(drawer(), "Team"));
        assertNotNull(find(drawer(), "One"));
        assertNotNull(find(drawer(), "TW"));
        // Tapping a row opens that scribble, and the event carries both its id and its notebook
        // id.
        assertTrue(tapped(drawer(), "Untitled", "{\"type\":\"open\",\"id\":\"b2\",\"notebookId\":\"n2\"}"));
        assertTrue(tapped(drawer(), "Search scribbles", "{\"type\":\"search\"}"));
        assertTrue(tapped(drawer(), "New scribble", "{\"type\":\"create\"}"));
        // An empty workspace name falls back to the "Cyritor" heading and removes the old name.
        navigate(nav("", true));
        assertNotNull(find(drawer(), "Cyritor"));
        assertNull(find(drawer(), "Team"));
    }

    @Test
    public void onlyTheActiveRowIsFilledWithTheHoverColour() {
        navigate(nav("Team", true));
        View active = find(drawer(), "One"), other = find(drawer(), "Untitled");
        // The active row "a1" is filled with the palette's hover colour #e0e0e0ff, and the other
        // row's fill is fully transparent (0).
        assertEquals(0xFFE0E0E0, ((GradientDrawable) active.getBackground()).getColor().getDefaultColor());
        assertEquals(0, ((GradientDrawable) other.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void newScribbleIsFadedAndInertWhenNotWritable() {
        navigate(nav("Team", false));
        // The label is a child of the button view, which is where the click listener and
        // background live.
        View button = (View) find(drawer(), "New scribble").getParent();
        assertFalse(button.hasOnClickListeners());
        // The accent #3366ccff is drawn with alpha 0x66, about 40 %, so the button looks faded and
        // has no click listener.
        assertEquals(0x663366CC, ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void titleShrinksInQuarterStepsFrom27To19spToFit() {
        navigate(nav("Team", true));
        TextView title = (TextView) find(drawer(), "Team");
        float sp = activity.getResources().getDisplayMetrics().scaledDensity;
        title.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(27f, title.getTextSize() / sp, 0.01f);
        // Three quarters of the text's width at 27 sp forces the title to shrink, but only part of
        // the way.
        int room = (int) title.getPaint().measureText("Team") * 3 / 4;
        title.measure(View.MeasureSpec.makeMeasureSpec(room, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        float size = title.getTextSize() / sp;
        // The size must sit below 27 and at or above 19, and be a multiple of 0.25 sp: size × 4
        // has to round to a whole number.
        assertTrue(size < 27f && size >= 19f && Math.abs(size * 4 - Math.round(size * 4)) < 0.01f);
        // A 5-pixel width cannot fit the title, so the size stops at the 19 sp floor.
        title.measure(View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(19f, title.getTextSize() / sp, 0.01f);
    }

    @Test
    public void toolbarDrawsDefaultCommandsAndPostsTheTappedOne() {
        // Before navigation the bottom bar has no children at all.
        assertEquals(0, toolbar(null).getChildCount());
        navigate(nav("Team", true));
        ViewGroup bar = toolbar(null);
        // Without a page list the toolbar shows these six default actions and leaves out
        // formatting such as Bold.
        for (String label : new String[]{"Paste", "Undo", "Redo", "Outdent", "Indent", "Hide keyboard"}) assertNotNull(label, find(bar, label));
        assertNull(find(bar, "Bold"));
        assertTrue(tapped(bar, "Redo", "{\"type\":\"command\",\"command\":\"redo\"}"));
        assertTrue(tapped(bar, "Paste", "{\"type\":\"command\",\"command\":\"paste\"}"));
        PageShadow.scripts.clear();
        // "Hide keyboard" is handled natively, so clicking it posts no script to the page.
        find(bar, "Hide keyboard").performClick();
        assertTrue(PageShadow.scripts.isEmpty());
    }

    @Test
    public void toolbarFollowsThePageListAndUnknownCommandsTakeNoSpace() {
        navigate(nav("Team", true));
        // The page's list replaces the defaults. The unknown "nope" gets no button, leaving
        // exactly two commands, and "writing-bold" is shown as "Bold".
        ViewGroup bar = toolbar("[\"writing-bold\",\"nope\",\"heading\"]");
        assertEquals(2, commands(bar).getChildCount());
        assertNotNull(find(bar, "Bold"));
        assertNull(find(bar, "Paste"));
        assertTrue(tapped(bar, "Heading", "{\"type\":\"command\",\"command\":\"heading\"}"));
        // A list made only of unknown commands leaves the scroller empty, while "Hide keyboard",
        // which sits outside it, is still there.
        assertEquals(0, commands(toolbar("[\"nope\"]")).getChildCount());
        assertNotNull(find(bar, "Hide keyboard"));
    }
}
