/*
 * Robolectric tests that drive AndroidUpdater through MainActivity and WebAppBridge against a
 * local update server that StartUpdate runs over a temporary site folder. Each test publishes a
 * release (manifest, APK and the package-archive details the package manager reports), triggers a
 * check or install from the page side, lets the worker finish with settle, then reads back the
 * statuses the page was sent. Those statuses come from PageShadow.scripts, a shared list that
 * statuses() parses and empties, so every read sees only what arrived since the previous one. The
 * tests cover manifest limits, APK verification, the install dialog, the permission detour, the
 * installer intent, check intervals and snoozing.
 */
package app.cyritor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The updater against the update server stand-in on 127.0.0.1 (see README for the JVM settings). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageShadow.class)
public class UpdaterTest {
    /**
     * Two different signers, written as hex for android.content.pm.Signature. SIGNER is installed
     * in setUp and signs the good releases. OTHER only appears where a mismatch must be refused.
     */
    static final String SIGNER = "30820a01", OTHER = "30820b02";
    /**
     * Group 1 is the word after "status" in a notes2:update script, and group 2 is an optional
     * "progress" number that must come later in the same script. For example, a script holding
     * "status":"downloading","progress":40 gives downloading and 40.
     */
    static final Pattern STATUS = Pattern.compile("notes2:update.*\"status\":\"(\\w+)\"(?:.*\"progress\":(\\d+))?");

    /**
     * A fresh folder for each test holds the served site, so releases never leak between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Context app;
    File site, apk;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    AndroidUpdater updater;
    WebAppBridge page;

    @Before
    public void setUp() throws Exception {
        // The recorded scripts live on PageShadow rather than on this instance, so the previous
        // test's scripts must be dropped first.
        PageShadow.scripts.clear();
        app = RuntimeEnvironment.getApplication();
        site = tmp.newFolder();
        apk = new File(site, "build.apk");
        // A fixed seed makes the 300,000 bytes identical on every run, so sizes and digests are
        // reproducible.
        byte[] bytes = new byte[300_000];
        new Random(7).nextBytes(bytes);
        Files.write(apk.toPath(), bytes);
        StartUpdate.server(site.getPath());
        // The signer is set before the activity is built, because the updater comes from that
        // activity. parseReleaseChecks has to construct a new AndroidUpdater after changing the
        // signers.
        StartUpdate.signer(app, SIGNER);
        // setup() runs the activity through create, start and resume, so the updater exists and
        // resume-time scheduling has been queued.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        updater = activity.getUpdater();
        page = new WebAppBridge(activity);
    }

    @After
    public void tearDown() throws Exception {
        StartUpdate.server("stop");
    }

    /**
     * The server side gets the manifest and APK, and the package manager gets matching archive
     * details: package, version code, name "v"+code and signer. verifyApk throws
     * IllegalStateException until the archive part is in place.
     */
    void publish(long versionCode) throws Exception {
        StartUpdate.release(new String[]{site.getPath(), apk.getPath(), "" + versionCode, "v" + versionCode, SIGNER});
        StartUpdate.archive(app, new String[]{"app.cyritor", "" + versionCode, "v" + versionCode, SIGNER});
    }

    /** Waits for the worker, then runs what it posted to the main thread. */
    void settle() throws Exception {
        // The first idle runs what is already queued on the main thread. The loop then waits at
        // most 2000 × 10 ms, about 20 s, without failing, and the last idle delivers whatever the
        // worker posted back.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2000 && updater.checkInProgress.get(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The statuses the page got since the last call, with any progress as status:percent. */
    List<String> statuses() {
        List<String> out = new ArrayList<>();
        for (String script : PageShadow.scripts) {
            Matcher m = STATUS.matcher(script);
            if (m.find()) {
                // Progress is appended only when present, so a 100% download reads
                // "downloading:100" and a plain status reads e.g. "ready".
                out.add(m.group(1) + (m.group(2) == null ? "" : ":" + m.group(2)));
            }
        }
        // Clearing here is what makes successive calls return only new statuses.
        PageShadow.scripts.clear();
        return out;
    }

    String last() {
        List<String> all = statuses();
        // "none" stands in for an empty result so assertEquals reports it readably.
        return all.isEmpty() ? "none" : all.get(all.size() - 1);
    }

    /**
     * Version 2 is newer than the installed app, while checkOutcomes shows publish(1) is not. On
     * return the update is downloaded, the dialog is showing and the status list is empty.
     */
    void ready() throws Exception {
        publish(2);
        page.checkForUpdates();
        settle();
        statuses();
    }

    /**
     * The idle after the click runs the button's handler work posted to the main thread.
     */
    void clickDialog(int button) {
        ((AlertDialog) updater.dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * After installUpdate the updater waits in "preparing" until the page answers through
     * finishUpdatePreparation.
     */
    void prepare() throws Exception {
        ready();
        page.installUpdate();
        settle();
        assertEquals("preparing", last());
    }

    @Test
    public void forcedCheckDownloadsVerifiesAndOffersTheUpdate() throws Exception {
        publish(2);
        page.checkForUpdates();
        settle();
        List<String> seen = statuses();
        assertEquals("checking", seen.get(0));
        // The list is the failure message, so a missing progress step shows the whole sequence.
        assertTrue(seen.toString(), seen.contains("downloading:0") && seen.contains("downloading:100"));
        assertEquals("ready", seen.get(seen.size() - 1));
        assertTrue(page.getUpdateState().contains("\"status\":\"ready\""));
        // The downloaded copy must match the published APK byte count.
        assertEquals(apk.length(), updater.apkFile.length());
        assertTrue(updater.manifestFile.exists());
        assertTrue(updater.dialog.isShowing());
        AlertDialog dialog = (AlertDialog) updater.dialog;
        assertEquals("Install", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void dialogInstallVerifiesAgainAndAsksThePageToFinishSaving() throws Exception {
        ready();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        settle();
        // Install from the dialog reports "checking" again before "preparing", because the APK is
        // verified a second time first.
        assertEquals(List.of("checking", "preparing"), statuses());
        assertTrue(updater.installRequested);
    }

    @Test
    public void installWaitsForThePermissionThenOpensTheInstaller() throws Exception {
        prepare();
        // Without the install-unknown-apps permission the updater stops at "permission" and opens
        // the system settings page for this package.
        page.finishUpdatePreparation(true);
        assertEquals("permission", last());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:app.cyritor", settings.getDataString());

        StartUpdate.grant(app, true);
        // Pause and resume stand for returning from settings: resume re-checks and, since an
        // install was requested, goes straight back to "preparing".
        controller.pause().resume();
        settle();
        assertEquals(List.of("checking", "preparing"), statuses());
        page.finishUpdatePreparation(true);
        assertEquals("installing", last());
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The installer gets a FileProvider content URI under updates/, never a file path,
        // together with read permission.
        assertEquals("content://app.cyritor.fileprovider/updates/cyritor.apk", installer.getDataString());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Querying the URI gives the display name in column 0 and the size in column 1, which must
        // equal the APK's length.
        try (Cursor cursor = app.getContentResolver().query(installer.getData(), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("cyritor.apk", cursor.getString(0));
            assertEquals(apk.length(), cursor.getLong(1));
        }
    }

    @Test
    public void declinedPreparationKeepsTheUpdateReady() throws Exception {
        prepare();
        page.finishUpdatePreparation(false);
        assertEquals("ready", last());
        // The declined state carries a message asking the user to keep the app open.
        assertTrue(page.getUpdateState().contains("Keep the app open to finish saving"));
        assertFalse(updater.installRequested);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void checkOutcomes() throws Exception {
        // Tampered APK: the digest fails after the download, nothing is kept.
        publish(2);
        // Tampering changes the served APK after its manifest was written, so the digest check
        // fails.
        StartUpdate.tamper(site.getPath());
        page.checkForUpdates();
        settle();
        assertEquals("error", last());
        assertEquals(0, updater.updatesDir.list().length);
        // A release signed by another key is refused before any download.
        StartUpdate.release(new String[]{site.getPath(), apk.getPath(), "2", "v2", OTHER});
        page.checkForUpdates();
        settle();
        assertEquals(List.of("checking", "error"), statuses());
        // A manifest over 16 KiB is refused.
        Files.writeString(new File(site, "android/release.json").toPath(), " ".repeat(16385));
        page.checkForUpdates();
        settle();
        assertEquals("error", last());
        // Not newer: leftovers go, nothing is offered.
        publish(1);
        // Leftovers are a one-byte APK and an unrelated file; a not-newer result must empty the
        // whole updates folder.
        Files.write(updater.apkFile.toPath(), new byte[1]);
        Files.write(new File(updater.updatesDir, "junk").toPath(), new byte[1]);
        page.checkForUpdates();
        settle();
        assertEquals(List.of("checking", "idle"), statuses());
        assertEquals(0, updater.updatesDir.list().length);
        // A valid cache is reused without a download, kept when the check fails, and reported
        // when the server offers nothing newer.
        ready();
        AlertDialog first = (AlertDialog) updater.dialog;
        // With the served APK gone, "ready" can only come from the cached file.
        new File(site, "release.apk").delete();
        page.checkForUpdates();
        settle();
        assertEquals(List.of("checking", "ready"), statuses());
        StartUpdate.server("stop");
        page.checkForUpdates();
        settle();
        assertEquals(List.of("checking", "ready"), statuses());
        StartUpdate.server(site.getPath());
        // A release at version 1 is older than the cached version 2, so the cache is kept and the
        // same dialog object stays.
        StartUpdate.release(new String[]{site.getPath(), apk.getPath(), "1", "v1", SIGNER});
        page.checkForUpdates();
        settle();
        assertEquals(List.of("checking", "ready"), statuses());
        assertEquals(2, updater.pendingRelease.versionCode);
        assertSame(first, updater.dialog);
    }

    @Test
    public void parseReleaseChecks() throws Exception {
        // The digest is 64 lowercase hex characters. The signer is the SHA-256 hex of SIGNER's
        // bytes, which is how a manifest names the installed signer.
        String sha = "ab".repeat(32), signer = StartUpdate.sha256(new android.content.pm.Signature(SIGNER).toByteArray());
        // Upper bounds that still pass: version code 2147483647, an 80-character name and
        // 268435456 bytes (256 MiB).
        assertEquals(2147483647L, updater.parseRelease(StartUpdate.manifest(2147483647L, "x".repeat(80), sha, signer, 268435456L)).versionCode);
        assertEquals(1L, updater.parseRelease(StartUpdate.manifest(1, "1", sha, signer, 1)).bytes);
        // Each entry breaks one rule by the smallest step: code 0 or 2^31, empty or 81-character
        // name, 0 or 256 MiB + 1 bytes, an uppercase digest, a signer two characters short, and a
        // well-formed signer that is not the installed one.
        List<JSONObject> bad = new ArrayList<>(List.of(
                StartUpdate.manifest(0, "1", sha, signer, 1), StartUpdate.manifest(2147483648L, "1", sha, signer, 1),
                StartUpdate.manifest(2, "", sha, signer, 1), StartUpdate.manifest(2, "x".repeat(81), sha, signer, 1),
                StartUpdate.manifest(2, "1", sha, signer, 0), StartUpdate.manifest(2, "1", sha, signer, 268435457L),
                StartUpdate.manifest(2, "1", sha.toUpperCase(), signer, 1), StartUpdate.manifest(2, "1", sha, signer.substring(2), 1),
                StartUpdate.manifest(2, "1", sha, sha, 1)));
        // Each entry overwrites one field of a valid manifest. With a null value, org.json's put
        // removes the key, so the last case has no url at all.
        for (String[] field : new String[][]{{"package", "app.other"}, {"channel", "beta"}, {"filename", "other.apk"},
                {"url", "https://elsewhere.example/release.apk"}, {"url", null}}) {
            bad.add(StartUpdate.manifest(2, "1", sha, signer, 1).put(field[0], field[1]));
        }
        for (JSONObject json : bad) {
            // Exception.class accepts any exception type, and the manifest text is the failure
            // message.
            assertThrows(json.toString(), Exception.class, () -> updater.parseRelease(json));
        }
        // Without exactly one installed signer every manifest is refused.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("app.cyritor").signingInfo = StartUpdate.signing(SIGNER, OTHER);
        AndroidUpdater twoSigners = new AndroidUpdater(activity, updater.statusListener);
        assertThrows(IllegalArgumentException.class, () -> twoSigners.parseRelease(StartUpdate.manifest(2, "1", sha, signer, 1)));
    }

    @Test
    public void verifyApkMismatches() throws Exception {
        updater.updatesDir.mkdirs();
        File file = updater.apkFile;
        Files.copy(apk.toPath(), file.toPath());
        String sha = StartUpdate.sha256(Files.readAllBytes(file.toPath()));
        String signer = StartUpdate.sha256(new android.content.pm.Signature(SIGNER).toByteArray());
        AndroidRelease release = updater.parseRelease(StartUpdate.manifest(2, "v2", sha, signer, file.length()));
        // Nothing has registered archive details for the file yet, which gives
        // IllegalStateException rather than a mismatch.
        assertThrows(IllegalStateException.class, () -> updater.verifyApk(file, release));
        publish(2);
        updater.verifyApk(file, release);
        // The size is off by one byte.
        assertThrows(IllegalArgumentException.class, () -> updater.verifyApk(file, updater.parseRelease(StartUpdate.manifest(2, "v2", sha, signer, file.length() + 1))));
        assertThrows(IllegalArgumentException.class, () -> updater.verifyApk(file, updater.parseRelease(StartUpdate.manifest(2, "v2", "0".repeat(64), signer, file.length()))));
        // Each archive differs from the release in exactly one way: package, version code 3,
        // version name v3, signer OTHER, two signers, or a debuggable flag.
        String[][] archives = {{"app.other", "2", "v2", SIGNER}, {"app.cyritor", "3", "v2", SIGNER}, {"app.cyritor", "2", "v3", SIGNER},
                {"app.cyritor", "2", "v2", OTHER}, {"app.cyritor", "2", "v2", SIGNER + "," + OTHER},
                {"app.cyritor", "2", "v2", SIGNER, "debuggable"}};
        for (String[] archive : archives) {
            StartUpdate.archive(app, archive);
            assertThrows(String.join(" ", archive), IllegalArgumentException.class, () -> updater.verifyApk(file, release));
        }
    }

    @Test
    public void automaticChecksFollowTheIntervals() throws Exception {
        publish(1);
        Duration quarter = Duration.ofMinutes(15);
        // Resuming schedules the first automatic check.
        controller.pause().resume();
        // Nothing at 2499 ms and a check at 2500 ms pins the first check to 2.5 s after resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertEquals(List.of(), statuses());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        settle();
        assertEquals(List.of("checking", "idle"), statuses());
        // 15 minutes on: too soon after the last successful check (6 hours).
        updater.lastCheckTime -= quarter.toMillis();
        shadowOf(Looper.getMainLooper()).idleFor(quarter);
        settle();
        assertEquals(List.of(), statuses());
        // Both the stored preference and the in-memory field are moved back, so either source sees
        // the last check as 6 hours old.
        long sixHoursAgo = System.currentTimeMillis() - Duration.ofHours(6).toMillis();
        updater.preferences.edit().putLong("last-check", sixHoursAgo).apply();
        updater.lastCheckTime = sixHoursAgo;
        shadowOf(Looper.getMainLooper()).idleFor(quarter);
        settle();
        assertEquals(List.of("checking", "idle"), statuses());
        // Paused: no automatic checks.
        controller.pause();
        updater.preferences.edit().putLong("last-check", sixHoursAgo).apply();
        updater.lastCheckTime = sixHoursAgo;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        settle();
        assertEquals(List.of(), statuses());
    }

    @Test
    public void promptOncePerVersionUnlessForcedAndSnooze() throws Exception {
        ready();
        AlertDialog shown = (AlertDialog) updater.dialog;
        shown.dismiss();
        // Unforced, a version whose prompt was already shown is not prompted again; forcing builds
        // a new dialog.
        updater.promptInstall(false);
        assertSame(shown, updater.dialog);
        updater.promptInstall(true);
        assertNotSame(shown, updater.dialog);
        assertTrue(updater.dialog.isShowing());
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        long until = updater.preferences.getLong("snooze-until", 0);
        // Later snoozes for one day from now, allowing 60 s of slack for the test's own run time.
        assertTrue(Math.abs(until - System.currentTimeMillis() - Duration.ofDays(1).toMillis()) < 60_000);
        // A newer version waits for the snooze to end.
        updater.pendingRelease = new AndroidRelease("app.cyritor", 3, "v3", "", "", 1, "release", "cyritor.apk", "");
        AlertDialog later = (AlertDialog) updater.dialog;
        updater.promptInstall(false);
        assertSame(later, updater.dialog);
        // A snooze that ended 1 ms ago no longer blocks the prompt.
        updater.preferences.edit().putLong("snooze-until", System.currentTimeMillis() - 1).apply();
        updater.promptInstall(false);
        assertNotSame(later, updater.dialog);
        assertTrue(updater.dialog.isShowing());
    }
}
