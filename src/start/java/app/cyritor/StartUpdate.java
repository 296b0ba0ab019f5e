package app.cyritor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * The start's update commands: the release server, and the host state the updater reads from the
 * package manager (the installed app's signer, the downloaded archive's package info, the install
 * permission). The tests use the same helpers.
 */
public final class StartUpdate {
    static UpdateServer server;

    /** `server DIR` serves DIR as updates.example and downloads.example; `server stop` stops it. */
    public static void server(String dir) throws Exception {
        if (server != null) {
            server.stop();
            server = null;
        }
        if (!dir.equals("stop")) {
            server = UpdateServer.start(new File(dir));
            System.out.println("serving " + server.folder + " at https://updates.example and https://downloads.example");
        }
    }

    /** A signing info whose signers are the certificates given as hex. */
    public static SigningInfo signing(String... hex) {
        Signature[] signers = new Signature[hex.length];
        for (int i = 0; i < hex.length; i++) {
            signers[i] = new Signature(hex[i]);
        }
        SigningInfo info = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(info)).setSignatures(signers);
        return info;
    }

    /** `signer HEX`: the installed app's only signer. The updater reads it when built (restart). */
    public static void signer(Context context, String hex) {
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signingInfo = signing(hex);
    }

    /**
     * `archive PACKAGE VERSIONCODE VERSIONNAME SIGNERHEX[,HEX...] [debuggable]`: what the host reports for
     * the APK the updater downloads and caches (Robolectric parses no APK itself).
     */
    public static void archive(Context context, String[] args) {
        PackageInfo info = new PackageInfo();
        info.packageName = args[0];
        info.setLongVersionCode(Long.parseLong(args[1]));
        info.versionName = args[2];
        info.signingInfo = signing(args[3].split(","));
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.flags = args.length > 4 && args[4].equals("debuggable") ? ApplicationInfo.FLAG_DEBUGGABLE : 0;
        File dir = new File(context.getCacheDir(), "android-updates");
        for (String name : new String[]{"cyritor.apk", ".cyritor.apk.pending"}) {
            shadowOf(context.getPackageManager()).setPackageArchiveInfo(new File(dir, name).getAbsolutePath(), info);
        }
    }

    /**
     * `release DIR APK VERSIONCODE VERSIONNAME SIGNERHEX`: publishes APK in DIR as the server
     * does: DIR/release.apk and DIR/android/release.json describing it.
     */
    public static void release(String[] args) throws Exception {
        File dir = new File(args[0]);
        File apk = new File(dir, "release.apk");
        new File(dir, "android").mkdirs();
        Files.copy(new File(args[1]).toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        JSONObject json = manifest(Long.parseLong(args[2]), args[3], sha256(Files.readAllBytes(apk.toPath())),
                sha256(new Signature(args[4]).toByteArray()), apk.length());
        Files.writeString(new File(dir, "android/release.json").toPath(), json.toString(2));
    }

    /** A release manifest as the server publishes it. */
    public static JSONObject manifest(long versionCode, String versionName, String sha256, String signerSha256, long bytes) throws Exception {
        return new JSONObject().put("package", "app.cyritor").put("versionCode", versionCode).put("versionName", versionName)
                .put("sha256", sha256).put("signerSha256", signerSha256).put("bytes", bytes)
                .put("channel", "release").put("filename", "cyritor.apk").put("url", "https://downloads.example/release.apk");
    }

    /** `tamper DIR`: flips the last byte of DIR/release.apk, so its size holds and its digest fails. */
    public static void tamper(String dir) throws Exception {
        File apk = new File(dir, "release.apk");
        byte[] bytes = Files.readAllBytes(apk.toPath());
        bytes[bytes.length - 1] ^= 1;
        Files.write(apk.toPath(), bytes);
    }

    /** `grant install` / `deny install`: whether the app may request package installs. */
    public static void grant(Context context, boolean granted) {
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(granted);
    }

    /** `started`: prints the activities the app started since the last look. */
    public static void started(Activity activity) {
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started " + intent.getAction() + " " + intent.getData() + " " + intent.getType()
                    + " flags=0x" + Integer.toHexString(intent.getFlags()));
        }
    }

    public static String sha256(byte[] bytes) throws Exception {
        return AndroidUpdater.toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
    }
}
