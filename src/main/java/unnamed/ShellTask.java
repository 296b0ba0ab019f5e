/*
 * Runnable dispatched by kind and carrying one boolean: kind 0 sets the shell's editing state,
 * kind 1 starts an update install, kind 2 toggles the native shell and notifies the web page, and
 * any other kind runs an update check. The check prunes the updates directory, reads a size-capped
 * release manifest over HTTP, records the check time, compares version codes, downloads when the
 * release is newer and not already cached, and posts a result to the main thread, clearing the
 * in-progress flag in a finally block.
 */
package unnamed;

import android.webkit.WebView;

import app.cyritor.AndroidRelease;
import app.cyritor.AndroidUpdater;
import app.cyritor.MainActivity;
import app.cyritor.NativeShell;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class ShellTask implements Runnable {

    /**
     * target must be a MainActivity for kinds 0 to 2 and an AndroidUpdater otherwise, or the cast
     * fails.
     */
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: editing state, silent install, enabled state, or silent check.
     */
    public final boolean flag;

    public ShellTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity self = (MainActivity) target;
                boolean value = flag;
                {
                    NativeShell shell = self.getNativeShell();
                    shell.editing.setValue(value);
                    // The bottom bar is refreshed after the editing value changes so it shows the
                    // new state.
                    shell.getLayout().updateBottomBar();
                }
            } return;
            case 1: {
                MainActivity self = (MainActivity) target;
                boolean silent = flag;
                {
                    self.getUpdater().install(silent);
                }
            } return;
            case 2: {
                MainActivity self = (MainActivity) target;
                boolean enabled = flag;
                {
                    NativeShell shell = self.getNativeShell();
                    
                    // Persists the choice first, then updates live state; disabling also settles
                    // the layout before the bar refresh.
                    shell.preferences.edit().putBoolean("enabled", enabled).apply();
                    shell.nativeEnabled.setValue(enabled);
                    if (!enabled) shell.getLayout().settle(false);
                    
                    shell.getLayout().updateBottomBar();
                    WebView web = shell.webView;
                    // The page is told only when a WebView exists, through a window event whose
                    // detail is true or false.
                    if (web != null) {
                        String script =
                            "window.dispatchEvent(new CustomEvent('notes2:native-shell', {detail:" + enabled + "}))";
                        web.evaluateJavascript(script, null);
                    }
                }
            } return;
            default: {
                AndroidUpdater self = (AndroidUpdater) target;
                boolean silent = flag;
                {
                    File updatesDir = self.updatesDir;
                    AtomicBoolean operation = self.checkInProgress;
                    // Holds the cached release so the catch block can still report it; it stays
                    // null if failure comes before loading.
                    final Ref.ObjectRef cached = new Ref.ObjectRef();
                    
                    File manifestFile = self.manifestFile;
                    File apkFile = self.apkFile;
                    try {
                        updatesDir.mkdirs();
                        File[] files = updatesDir.listFiles();
                        if (files != null) {
                            ArrayList<File> list = new ArrayList<>();
                            for (File file : files) {
                                // Keeps only the APK and manifest by name; every other file in the
                                // directory is deleted.
                                if (!CollectionsKt.listOf(new String[]{apkFile.getName(), manifestFile.getName()}).contains(file.getName())) {
                                    list.add(file);
                                }
                            }
                            for (File file : list) {
                                file.delete();
                            }
                        }
                        
                        cached.element = self.loadCachedRelease();
                        
                        HttpURLConnection connection =
                            AndroidUpdater.openConnection("https://updates.example/android/release.json");
                        AndroidRelease release;
                        try {
                            // Reads in 1 KiB chunks; after 16 full chunks (16384 bytes) any
                            // further byte trips the limit, while exactly 16384 bytes pass.
                            InputStream stream = connection.getInputStream();
                            byte[] bytes;
                            try {
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                byte[] chunk = new byte[1024];
                                int read;
                                while ((read = stream.read(chunk)) != -1) {
                                    // The release manifest may not exceed 16 KiB.
                                    if (buffer.size() + read > 16384) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    buffer.write(chunk, 0, read);
                                }
                                bytes = buffer.toByteArray();
                            } catch (Throwable error) {
                                CloseableKt.closeFinally(stream, error);
                                throw error;
                            }
                            stream.close();
                            release = self
                                .parseRelease(new JSONObject(new String(bytes, Charsets.UTF_8)));
                        } catch (Throwable error) {
                            connection.disconnect();
                            throw error;
                        }
                        connection.disconnect();
                        // The check time is stored only after a manifest was fetched and parsed.
                        self.preferences.edit().putLong("last-check", System.currentTimeMillis()).apply();
                        long versionCode = self.packageInfo.getLongVersionCode();
                        // Only a strictly higher version code counts as newer; an equal code takes
                        // the other path.
                        boolean newer = release.versionCode > versionCode;
                        if (!newer) {
                            // Not newer: report the cached release if one exists, otherwise delete
                            // the APK and manifest and post an UpdaterAction with code 1.
                            if (cached.element != null) {
                                self.postToMain(new UpdaterResultAction(self, (AndroidRelease) cached.element, silent, 2));
                            } else {
                                apkFile.delete();
                                manifestFile.delete();
                                self.postToMain(new UpdaterAction(self, 1));
                            }
                        } else {
                            // The download is skipped when the cached release equals the fetched
                            // one.
                            if (!Intrinsics.areEqual(cached.element, release)) {
                                self.downloadRelease(release);
                            }
                            self.postToMain(new UpdaterResultAction(self, release, silent, 0));
                        }
                    } catch (Exception error) {
                        self.postToMain(new UpdaterResultAction(self, (AndroidRelease) cached.element, silent, 1));
                    } finally {
                        // Cleared in finally so a later check can start even after a failure.
                        operation.set(false);
                    }
                }
            }
        }
    }
}
