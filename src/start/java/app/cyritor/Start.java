/*
 * Drives MainActivity through a text script under Robolectric: play launches the activity, then
 * reads the file named by the start.script property, skips blank and # lines, splits each line
 * into a command word and the rest, dispatches it through run and lets time pass. Commands act as
 * a user or host would: bridge calls by reflection, taps by visible label, synthetic drags, back
 * gestures, lifecycle moves, inset changes and PNG screenshots. Clip, update and plugin commands
 * go to helper classes. Both fields are replaced on each launch, so later commands reach the
 * current activity.
 */
package app.cyritor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs MainActivity under Robolectric and plays a page script, one command a line
 * (see README). Run with -Dtest=Start -Dstart.script=FILE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PageShadow.class, qualifiers = "w400dp-h800dp-hdpi")
public class Start {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Test
    public void play() throws Exception {
        // Turns on echoing of every evaluated script, so the log shows what the app sent to the
        // page between commands.
        PageShadow.print = true;
        launch();
        for (String line : Files.readAllLines(Path.of(System.getProperty("start.script")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // Limit 2 splits only at the first whitespace run: "tap Save note" gives command tap
            // and rest "Save note".
            String[] words = line.split("\\s+", 2);
            run(words[0], words.length > 1 ? words[1] : "");
            // Gives each command's posted work and worker threads about 50 ms before the next line
            // runs.
            idle(50);
        }
    }

    void launch() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so it is on screen before
        // the first command.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The page takes the touches that reach it, as a web page does.
        activity.webView.setOnTouchListener((view, event) -> true);
        idle(50);
    }

    /** Lets the main looper's clock and the worker threads run for about ms milliseconds. */
    void idle(long ms) throws InterruptedException {
        // Advances the paused main looper's clock in 10 ms slices while also sleeping real time,
        // so delayed posts and real threads both progress; ms 25 gives slices at t 0, 10 and 20,
        // about 30 ms.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Runs whatever became due, including tasks the workers posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void run(String command, String rest) throws Exception {
        // An empty rest gives no arguments rather than one empty string, so the length checks
        // below hold.
        String[] args = rest.isEmpty() ? new String[0] : rest.split("\\s+");
        switch (command) {
            case "call" -> call(rest);
            case "tap" -> tap(rest);
            // swipe X1 X2 [MS] [VERDICT]: the duration defaults to 200 ms, and a missing verdict
            // sends none.
            case "swipe" -> swipe(Float.parseFloat(args[0]), Float.parseFloat(args[1]), args.length > 2 ? Long.parseLong(args[2]) : 200, args.length > 3 ? args[3] : null);
            case "back" -> {
                // A bare back completes the gesture; "back cancel" abandons it; "back 0.4" reports
                // that much progress of a predictive back.
                if (args.length == 0) {
                    activity.onBackPressed();
                } else if (args[0].equals("cancel")) {
                    activity.getOnBackPressedDispatcher().onBackCancelled();
                } else {
                    activity.getOnBackPressedDispatcher().onBackProgressed(Float.parseFloat(args[0]));
                }
            }
            case "pause" -> controller.pause();
            case "resume" -> controller.resume();
            case "restart" -> {
                // The old activity is paused, stopped and destroyed before a new one is built, so
                // only one instance is alive.
                controller.pause().stop().destroy();
                launch();
            }
            case "wait" -> idle(Long.parseLong(args[0]));
            // The rest of the line, verbatim, becomes the value later evaluateJavascript callbacks
            // receive.
            case "answer" -> PageShadow.answer = rest;
            case "screenshot" -> screenshot(rest);
            case "keyboard" -> keyboard(args[0].equals("up"));
            // CLIP commands
            case "clip" -> StartClip.clip(activity, rest);
            case "pick" -> StartClip.pick(activity, rest);
            // UPDATE commands
            case "server" -> StartUpdate.server(rest);
            case "signer" -> StartUpdate.signer(activity, rest);
            case "archive" -> StartUpdate.archive(activity, args);
            case "release" -> StartUpdate.release(args);
            case "tamper" -> StartUpdate.tamper(rest);
            case "grant" -> StartUpdate.grant(activity, true);
            case "deny" -> StartUpdate.grant(activity, false);
            case "started" -> StartUpdate.started(activity);
            // PLUGIN commands
            case "plugin" -> StartPlugin.plugin(rest);
            case "intent" -> StartPlugin.intent(controller, rest);
            default -> System.out.println("unknown command " + command);
        }
    }

    /** A bridge call as the page makes it: the arguments are JSON values. */
    void call(String rest) throws Exception {
        // The first word names the bridge method; the remainder is a run of JSON values, e.g. call
        // save "a" 3 gives values "a" and 3.
        String[] parts = rest.split("\\s+", 2);
        List<Object> values = new ArrayList<>();
        JSONTokener tokener = new JSONTokener(parts.length > 1 ? parts[1] : "");
        // nextClean returns 0 at the end of input, so trailing whitespace ends the loop; back()
        // returns the peeked character for nextValue.
        while (tokener.more() && tokener.nextClean() != 0) {
            tokener.back();
            values.add(tokener.nextValue());
        }
        WebAppBridge bridge = new WebAppBridge(activity);
        for (Method method : WebAppBridge.class.getMethods()) {
            // Methods are matched only by name and argument count; the first one getMethods
            // returns wins.
            if (!method.getName().equals(parts[0]) || method.getParameterCount() != values.size()) {
                continue;
            }
            Object[] arguments = new Object[values.size()];
            for (int i = 0; i < arguments.length; i++) {
                Object value = values.get(i);
                // JSON null becomes Java null; a String parameter gets the value's text, so 3
                // becomes "3"; other parameters get the parsed value as it stands.
                arguments[i] = value == JSONObject.NULL ? null : method.getParameterTypes()[i] == String.class ? value.toString() : value;
            }
            Object result = method.invoke(bridge, arguments);
            if (method.getReturnType() != void.class) {
                System.out.println("=> " + result);
            }
            return;
        }
        System.out.println("no bridge method " + rest);
    }

    /**
     * The activity's decor first, then each showing dialog's decor; tap searches these from the
     * end, so later entries count as on top.
     */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    View find(View view, String label) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (!view.isShown()) {
            return null;
        }
        // The label must equal the content description or a TextView's text exactly; a null
        // description compares as an empty one.
        if (label.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView text && label.contentEquals(text.getText())) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            // Children are searched from last to first, the ones drawn on top, so the top-most
            // match is found first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the top-most view showing the label, or the nearest clickable parent of it. */
    void tap(String label) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), label);
            // Climbs to the nearest clickable ancestor; with none, it stops at the root and clicks
            // that.
            while (view != null && !view.isClickable() && view.getParent() instanceof View parent) {
                view = parent;
            }
            if (view != null) {
                view.performClick();
                return;
            }
        }
        System.out.println("nothing shows " + label);
    }

    /**
     * A horizontal drag across the window's middle from x1 to x2 px, lasting ms; a verdict is what
     * the page's touch handler answers through swipeVerdict once the finger is down.
     */
    void swipe(float x1, float x2, long ms, String verdict) {
        View root = activity.getWindow().getDecorView();
        // Every point of the drag lies on the decor view's vertical middle.
        float y = root.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        int steps = 10;
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y, 0));
        if (verdict != null) {
            // The verdict is sent after the down and before the first move.
            new WebAppBridge(activity).swipeVerdict(Boolean.parseBoolean(verdict));
        }
        for (int i = 1; i <= steps; i++) {
            // Ten evenly spaced moves: with x1 0, x2 300 and ms 200, move 4 is at x 120 and time
            // down+80.
            long time = down + ms * i / steps;
            root.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y, 0));
        }
        // The up lands exactly on x2 at down+ms, using the same down time as every event of the
        // gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + ms, MotionEvent.ACTION_UP, x2, y, 0));
    }

    /** The host reporting its insets: status and navigation bars, and the keyboard up or down. */
    void keyboard(boolean up) {
        // Insets are in px, so dp sizes are scaled: at hdpi, density 1.5, the status bar is 36 px,
        // the navigation bar 72 and the keyboard 450.
        float density = activity.getResources().getDisplayMetrics().density;
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, (int) (24 * density), 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, (int) (48 * density)))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, up ? (int) (300 * density) : 0))
                .setVisible(WindowInsets.Type.ime(), up)
                .build();
        // Dispatched from the content view, so listeners on it and on its descendants receive the
        // new insets.
        activity.findViewById(android.R.id.content).dispatchApplyWindowInsets(insets);
    }

    /** The window as it shows, with any open dialog drawn over it centred. */
    void screenshot(String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Index 0 is the activity's own decor, already drawn; each dialog window is drawn on top
        // of it in turn.
        for (View root : roots().subList(1, roots().size())) {
            // save and restore keep each dialog's translation from adding to the next one's.
            canvas.save();
            // Centres the dialog: a 300 px wide dialog on a 600 px decor is shifted right by 150.
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
