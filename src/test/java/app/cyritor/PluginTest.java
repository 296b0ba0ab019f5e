/*
 * Covers the plugin runtime that `MainActivity` hosts. Activities register in the static
 * `PluginManager` maps, and the current-activity slot passes on when an activity is destroyed. New
 * intents are forwarded to every loaded plugin. The "dialog" plugin's message command, reached
 * through `RustRuntime.invoke`, shows an AlertDialog and resolves its `PluginInvocation` with the
 * label of the pressed button and a cancelled flag. The file also checks the dialog's themed
 * background, the error when the theme lacks `colorSurface`, and `PermissionHelper`'s checks.
 */
package app.cyritor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import app.tauri.plugin.Plugin;
import app.tauri.plugin.PluginHandle;
import app.tauri.plugin.PluginManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.InsetMaterialDialog;
import unnamed.PluginInvocation;
import unnamed.ShapedDrawable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageShadow.class)
public class PluginTest {
    /**
     * Sets all three button labels, so each button's answer can be told apart.
     */
    static final String ALL = "{\"title\":\"Save changes?\",\"message\":\"Unsaved.\",\"okButtonLabel\":\"Save\",\"noButtonLabel\":\"Discard\",\"cancelButtonLabel\":\"Keep\"}";
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();

    PluginInvocation invoke(String command, String args) throws Exception {
        // The runtime returns the pending invocation; the looper is then pumped so the dialog is
        // actually shown.
        PluginInvocation call = (PluginInvocation) RustRuntime.invoke("dialog", command, new JSONObject(args));
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    /** Sends the message command, presses a button of the dialog it shows, returns the resolution. */
    JSONObject press(String args, int button) throws Exception {
        PluginInvocation call = invoke("message", args);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(call.result);
        // Button 0 stands for cancelling the dialog rather than pressing any of its buttons.
        if (button == 0) {
            dialog.cancel();
        } else {
            dialog.getButton(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return call.result;
    }

    @Test
    public void activitiesRegisterAndTheCurrentSlotPassesOnDestroy() {
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        // Each activity that is set up is added to the static map, and the one set up most
        // recently becomes the current activity.
        assertTrue(PluginManager.activities.containsKey(activity));
        assertTrue(PluginManager.activities.containsKey(second.get()));
        assertSame(second.get(), PluginManager.activity);

        // Destroying one that is not current leaves the slot; destroying the current one hands it on.
        ActivityController<MainActivity> third = Robolectric.buildActivity(MainActivity.class).setup();
        second.pause().stop().destroy();
        assertFalse(PluginManager.activities.containsKey(second.get()));
        assertSame(third.get(), PluginManager.activity);
        third.pause().stop().destroy();
        // Once the current activity is destroyed, the slot falls back to the first activity,
        // because the second one has already gone.
        assertSame(activity, PluginManager.activity);
    }

    @Test
    public void aNewIntentReachesEveryLoadedPlugin() throws Exception {
        // An anonymous Plugin subclass, used only to record the intent it receives.
        Plugin probe = new Plugin(activity) {};
        PluginManager.load("probe", probe);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("cyritor://note/42"));

        // Delivering a new intent to the activity should pass it on to the probe and to the
        // built-in dialog plugin alike.
        controller.newIntent(intent);

        assertSame(intent, probe.newIntent);
        assertSame(intent, ((PluginHandle) PluginManager.plugins.get("dialog")).instance.newIntent);
        // `plugins` is static, so the probe is removed to keep it out of later tests.
        PluginManager.plugins.remove("probe");
    }

    @Test
    public void theMessageDialogAnswersWithThePressedLabel() throws Exception {
        PluginInvocation call = invoke("message", ALL);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Unsaved.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Save changes?", shadowOf(dialog).getTitle().toString());
        assertEquals("Keep", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // The window background: the surface colour in the shape, inset by the dimens.
        InsetDrawable background = (InsetDrawable) shadowOf(dialog.getWindow()).getBackgroundDrawable();
        ShapedDrawable shape = (ShapedDrawable) background.getDrawable();
        // The window background's shape is filled with the `dialog_surface` colour, and its inset
        // padding equals the Material inset dimen.
        assertEquals(activity.getColor(R.color.dialog_surface), shape.state.fillColor.getDefaultColor());
        Rect padding = new Rect();
        background.getPadding(padding);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top), padding.top);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The value is the label of the pressed button, and cancelled is false.
        assertEquals("Save false", answer(call.result));

        assertEquals("Discard false", answer(press(ALL, DialogInterface.BUTTON_NEGATIVE)));
        assertEquals("Keep false", answer(press(ALL, DialogInterface.BUTTON_NEUTRAL)));
        // Cancelling answers with the cancel label, "Keep", and sets cancelled to true.
        assertEquals("Keep true", answer(press(ALL, 0)));
    }

    static String answer(JSONObject result) throws Exception {
        return result.getString("value") + " " + result.getBoolean("cancelled");
    }

    @Test
    public void withoutLabelsOnlyOkShowsAndAnswersOk() throws Exception {
        String plain = "{\"message\":\"Hi\"}";
        // Without labels, only the positive button is shown, and it answers with "Ok".
        assertEquals("Ok false", answer(press(plain, DialogInterface.BUTTON_POSITIVE)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        // Cancelling without a cancel label answers "Cancel" with cancelled set to true.
        assertEquals("Cancel true", answer(press(plain, 0)));
    }

    @Test
    public void aThemeWithoutColorSurfaceFails() {
        Resources.Theme theme = activity.getResources().newTheme();
        // A plain platform Material theme does not define the app's `colorSurface` attribute, so
        // building the dialog must throw.
        theme.applyStyle(android.R.style.Theme_Material_Light, true);
        try {
            new InsetMaterialDialog(new ContextThemeWrapper(activity, theme));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("unnamed.InsetMaterialDialog requires a value for the app.cyritor:attr/colorSurface attribute"));
        }
    }

    @Test
    public void permissionHelperReadsTheManifestAndTheGrants() {
        // Before any grant in this test, INTERNET already counts as held and CAMERA does not.
        assertTrue(PermissionHelper.hasPermission(activity, Manifest.permission.INTERNET));
        assertFalse(PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA));

        String[] both = {Manifest.permission.INTERNET, Manifest.permission.CAMERA};
        // An empty list of permissions is held trivially.
        assertTrue(PermissionHelper.hasAllPermissions(activity, new String[0]));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // One missing permission is enough for the all-permissions check to fail.
        assertFalse(PermissionHelper.hasAllPermissions(activity, both));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionHelper.hasAllPermissions(activity, both));
    }
}
