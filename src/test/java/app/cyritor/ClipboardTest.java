/*
 * Drives the page-to-native clipboard read end to end on a Robolectric activity and checks the
 * JSON reply the page receives. StartClip stages what the clipboard holds, and
 * `WebAppBridge.readClipboard` answers asynchronously. `read` therefore pumps the main looper
 * until a script on the `notes2:clipboard` channel appears in `PageShadow.scripts`, then parses
 * its detail object. The tests cover plain text, an empty clipboard, request ids that are
 * rejected, image versus non-image files, and the size and missing-file error texts.
 */
package app.cyritor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageShadow.class)
public class ClipboardTest {
    /**
     * A lowercase UUID-shaped request id; the reply must echo it back unchanged.
     */
    static final String ID = "0123abcd-0000-4000-8000-0123456789ab";
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    /**
     * A new activity and bridge are built for each test instance, so no clipboard reply state
     * carries over between tests.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final WebAppBridge bridge = new WebAppBridge(activity);

    /** Reads the clipboard as the page does and waits for the reply on the clipboard channel. */
    JSONObject read(String clip) throws Exception {
        StartClip.clip(activity, clip);
        PageShadow.scripts.clear();
        bridge.readClipboard(ID);
        // The polling allows at most 2000 rounds of about 5 ms each, roughly ten seconds, because
        // the reply can come from another thread and only reaches `PageShadow` after the looper
        // runs.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String script : PageShadow.scripts) {
                if (script.contains("notes2:clipboard")) {
                    // The JSON runs from the first '{' after "detail" to the second-to-last '}'.
                    // In a script ending `{detail:{"id":...}}))`, the last '}' closes the event
                    // options and the one before it closes the reply.
                    JSONObject reply = new JSONObject(script.substring(script.indexOf('{', script.indexOf("detail")), script.lastIndexOf('}', script.lastIndexOf('}') - 1) + 1));
                    assertEquals(ID, reply.getString("id"));
                    return reply;
                }
            }
            Thread.sleep(5);
        }
        // Reached only when no clipboard script showed up within the polling window.
        throw new AssertionError("no reply");
    }

    File file(String name, byte[] bytes) throws Exception {
        File file = new File(dir.getRoot(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void readsCopiedText() throws Exception {
        assertEquals("a note", read("text a note").getString("text"));
    }

    @Test
    public void emptyClipboardIsAnsweredAndBadIdsAreIgnored() throws Exception {
        // An empty clipboard still gets a reply, with an empty text field rather than no answer.
        assertEquals("", read("clear").getString("text"));
        PageShadow.scripts.clear();
        // The same id in upper case, and one missing its first character, must both be refused
        // without any script, so the bridge accepts only ids of this exact lowercase form.
        bridge.readClipboard(ID.toUpperCase());
        bridge.readClipboard(ID.substring(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PageShadow.scripts.isEmpty());
    }

    @Test
    public void imageIsSentAsBase64AndOtherFilesAsText() throws Exception {
        // The bytes open with the PNG signature prefix. The test expects the `.png` name and this
        // content to give `image/png`, with the raw bytes Base64-encoded without line wraps.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2};
        JSONObject image = read("image " + file("a.png", png)).getJSONObject("image");
        assertEquals("image/png", image.getString("mime"));
        assertEquals(Base64.encodeToString(png, Base64.NO_WRAP), image.getString("data"));
        // A file that is not an image is read back as its text content, and the reply then has no
        // image key.
        JSONObject text = read("image " + file("a.txt", "plain words".getBytes()));
        assertEquals("plain words", text.getString("text"));
        assertFalse(text.has("image"));
    }

    @Test
    public void sizeLimitsAndAVanishedImageEndInErrors() throws Exception {
        // One character over the text limit gives an error, while exactly 1,000,000 characters
        // pass through whole.
        assertEquals("Notes can contain up to 1 million characters.", read("text " + "x".repeat(1000001)).getString("error"));
        assertEquals(1000000, read("text " + "x".repeat(1000000)).getString("text").length());
        // An image one byte over 30 × 1024 × 1024 bytes is refused with the size message.
        File big = file("big.png", new byte[30 * 1024 * 1024 + 1]);
        assertEquals("Choose an image smaller than 30 MB.", read("image " + big).getString("error"));
        // The path is still staged on the clipboard after the file is deleted, so reading it
        // reports that the image is gone.
        big.delete();
        assertEquals("The copied image is no longer available. Copy it again.", read("image " + big).getString("error"));
    }
}
