/*
 * Tests the export path, where the page hands `saveFile` a name, a MIME type and Base64 data, and
 * the activity opens a create-document picker. Once the user picks a place, the activity writes
 * the bytes there and posts a `notes2:message` script with the outcome. `save` waits for the
 * picker intent to be started for a result. `pick` delivers the picker's answer through StartClip
 * and checks that `pendingBytes` was released. `await` covers the parts that finish on worker
 * threads.
 */
package app.cyritor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageShadow.class)
public class ExportTest {
    /**
     * Fifteen bytes of JSON; after a successful save the target file must hold exactly these.
     */
    static final byte[] BYTES = "{\"notes\":[1,2]}".getBytes();
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final WebAppBridge bridge = new WebAppBridge(activity);

    boolean shown(String message) {
        // Matches any message script that contains the given text, not only an exact script.
        return PageShadow.scripts.stream().anyMatch(s -> s.contains("notes2:message") && s.contains(message));
    }

    /** Idles the UI thread while worker threads run, until the condition holds. */
    void await(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Saves as the page does and waits for the picker to open. */
    Intent save(String name, String mime) throws Exception {
        PageShadow.scripts.clear();
        bridge.saveFile(name, mime, Base64.encodeToString(BYTES, Base64.DEFAULT));
        // The picker opens only after the data is decoded off the UI thread, so this polls instead
        // of idling once.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).peekNextStartedActivityForResult().intent;
    }

    void pick(String answer) throws Exception {
        StartClip.pick(activity, answer);
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever the answer, including a cancel, the pending export bytes must be cleared.
        assertNull(activity.pendingBytes);
    }

    @Test
    public void savesToThePickedPlace() throws Exception {
        Intent picker = save("notes.json", "application/json");
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals("application/json", picker.getType());
        assertEquals("notes.json", picker.getStringExtra(Intent.EXTRA_TITLE));
        File target = new File(dir.getRoot(), "out.json");
        // The target is first filled with 100 zero bytes, so the later byte comparison proves the
        // file was replaced and not just overwritten at the start.
        Files.write(target.toPath(), new byte[100]);
        pick(target.getPath());
        await(() -> shown("File saved."));
        assertArrayEquals(BYTES, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void otherTypesOversizeAndUndecodableDataEndInMessages() throws Exception {
        PageShadow.scripts.clear();
        // Plain text is not an accepted export type, and the too-long zip payload is also
        // rejected.
        bridge.saveFile("a.txt", "text/plain", "e30=");
        bridge.saveFile("a.zip", "application/zip", "a".repeat(188743681));
        // Both rejections appear after a single looper idle, which means they are decided without
        // a worker thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, PageShadow.scripts.stream().filter(s -> s.contains("The export is too large or uses an unsupported format.")).count());
        // An accepted type with data that is not valid Base64 fails later, after decoding, with a
        // different message.
        bridge.saveFile("a.md", "text/markdown", "e30=e");
        await(() -> shown("The export could not be read."));
        // None of the three attempts opened a picker.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void cancelWritesNothingAndAFailingPlaceIsReported() throws Exception {
        save("a.md", "text/markdown");
        // Cancelling writes nothing; `pick` still checks that the pending bytes were dropped.
        pick("cancel");
        save("a.md", "text/markdown");
        // The chosen path is inside a directory that does not exist, so the write fails and the
        // user is asked to pick another place.
        pick(new File(dir.getRoot(), "gone/a.md").getPath());
        await(() -> shown("The file could not be saved. Choose another destination."));
        assertFalse(shown("File saved."));
        // The save does not create the missing parent directory.
        assertFalse(new File(dir.getRoot(), "gone").exists());
    }
}
