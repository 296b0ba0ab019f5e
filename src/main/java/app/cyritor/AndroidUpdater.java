/*
 * Finds, downloads, verifies and offers to install newer release builds of the app, and reports
 * each step to a WebChannel listener as a JSON status string. Network and file work runs on a
 * single-thread executor, and UI callbacks go to the main looper through postToMain. parseRelease
 * turns manifest JSON into an AndroidRelease, pinning package, channel, filename, URL and the
 * installed signer. verifyApk checks the file's size, hash, metadata and signer before
 * downloadRelease atomically publishes the APK and its manifest; loadCachedRelease re-verifies
 * that pair later. promptInstall asks the user about pendingRelease and install hands the file to
 * the system installer, while checkInProgress keeps a check and a verification from overlapping.
 */
package app.cyritor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileText;
import unnamed.DialogButtonListener;
import unnamed.UpdaterCallback;
import unnamed.ProgressCallback;
import unnamed.UpdaterTask;
import unnamed.Failures;
import unnamed.WebChannel;
import unnamed.ShellTask;
import unnamed.PostedCallback;

public final class AndroidUpdater {

   public final MainActivity activity;
   public final AutomaticCheckTask automaticCheckTask;
   /**
    * Set while a check or verification runs; compareAndSet(false, true) in checkForUpdates and
    * verifyUpdate lets only one of them start at a time.
    */
   public final AtomicBoolean checkInProgress;
   public boolean destroyed;
   public final ExecutorService executor;
   public final Handler handler;
   public final File manifestFile;
   /**
    * Hex SHA-256 digests of the installed app's signing certificates. The set is empty when the
    * package reports no signing info.
    */
   public final Set signerDigests;
   public final File updatesDir;
   public boolean resumed;
   public final SharedPreferences preferences;
   public final PackageInfo packageInfo;
   public final File apkFile;
   public final WebChannel statusListener;
   /**
    * Release that promptInstall and verifyUpdate act on; both do nothing while it is null.
    */
   public AndroidRelease pendingRelease;
   public AlertDialog dialog;
   public boolean installing;
   /**
    * Time of the last check started in this session, in milliseconds. Zero means no check yet,
    * which lets the first check skip the throttle.
    */
   public long lastCheckTime;
   /**
    * Version code of the last dialog shown, so the same version is not offered again without
    * force.
    */
   public long lastPromptedVersion;
   public boolean awaitingPermission;
   public boolean installRequested;
   /**
    * Latest status JSON; volatile so a write on one thread is seen by reads on another.
    */
   public volatile String statusJson;


   public AndroidUpdater(MainActivity activity, WebChannel statusListener) {
      try {
         this.activity = activity;
         this.statusListener = statusListener;
         this.handler = new Handler(Looper.getMainLooper());
         // One worker thread, so checks, downloads and verifications queued here run one after
         // another.
         this.executor = Executors.newSingleThreadExecutor();
         this.checkInProgress = new AtomicBoolean(false);
         // Mode 0 is private; these preferences hold timestamps such as last-check and
         // snooze-until.
         this.preferences = activity.getSharedPreferences("android-updates", 0);
         this.updatesDir = new File(activity.getCacheDir(), "android-updates");
         this.apkFile = new File(this.updatesDir, "cyritor.apk");
         this.manifestFile = new File(this.updatesDir, "release.json");
         // 134217728 = PackageManager.GET_SIGNING_CERTIFICATES
         PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 134217728);
         this.packageInfo = info;
         SigningInfo signingInfo = info.signingInfo;
         Signature[] signers;
         Set digests;
         // Each signer certificate is hashed with SHA-256 and hex-encoded. A missing SigningInfo
         // or signer array leaves the set empty, and parseRelease then rejects every manifest.
         if (signingInfo != null && (signers = signingInfo.getApkContentsSigners()) != null) {
            ArrayList list = new ArrayList(signers.length);
            int count = signers.length;

            for (int index = 0; index < count; ++index) {
               byte[] certificate = signers[index].toByteArray();
               String digest = toHex(MessageDigest.getInstance("SHA-256").digest(certificate));
               list.add(digest);
            }

            // Duplicates collapse in the set, so identical certificates count as one signer.
            digests = CollectionsKt.toSet(list);
         } else {
            digests = null;
         }

         this.signerDigests = digests == null ? EmptySet.INSTANCE : digests;
         this.statusJson = this.buildStatus("idle", "Updates are checked automatically when you open the app.", (Integer)null);
         this.automaticCheckTask = new AutomaticCheckTask(this);
      } catch (Throwable e) {
         // getPackageInfo and MessageDigest.getInstance throw checked exceptions, which are
         // rethrown unchecked.
         throw sneakyThrow(e);
      }
   }

   public static HttpURLConnection openConnection(String url) throws IOException {
      URLConnection connection = new URL(url).openConnection();
      HttpURLConnection httpConnection = (HttpURLConnection)connection;

      try {
         // Allows 15 s to connect and 45 s between reads.
         httpConnection.setConnectTimeout(15000);
         httpConnection.setReadTimeout(45000);
         // Redirects are not followed, so a 3xx answer fails the 200 check below instead of
         // fetching from a different address.
         httpConnection.setInstanceFollowRedirects(false);
         httpConnection.setUseCaches(false);
         httpConnection.setRequestProperty("Cache-Control", "no-cache");
         // Identity encoding keeps Content-Length equal to the raw byte count that downloadRelease
         // compares with release.bytes.
         httpConnection.setRequestProperty("Accept-Encoding", "identity");
         // getResponseCode sends the request, and any status other than 200 is rejected.
         if (httpConnection.getResponseCode() != 200) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         return httpConnection;
      } catch (Exception e) {
         // On failure the connection is closed before the exception is rethrown. On success the
         // caller owns it and must disconnect it, as downloadRelease does in its finally block.
         httpConnection.disconnect();
         throw e;
      }
   }

   public static JSONObject toJson(AndroidRelease release) throws JSONException {
      // Keys match the ones parseRelease reads, so a manifest written by downloadRelease can be
      // read back by loadCachedRelease.
      return new JSONObject()
         .put("package", release.packageName)
         .put("versionCode", release.versionCode)
         .put("versionName", release.versionName)
         .put("sha256", release.sha256)
         .put("signerSha256", release.signerSha256)
         .put("bytes", release.bytes)
         .put("channel", release.channel)
         .put("filename", release.filename)
         .put("url", release.url);
   }

   public static String toHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder();
      for (byte value : bytes) {
         // %02x prints each byte's unsigned value as two lowercase hex digits, so -1 becomes ff
         // and a 32-byte SHA-256 digest gives 64 characters.
         builder.append(String.format("%02x", value));
      }
      return builder.toString();
   }

   public static void setStatus(AndroidUpdater updater, String status, String message) {
      // The field is updated before sending, so statusJson already holds what the listener
      // receives.
      updater.statusJson = updater.buildStatus(status, message, null);
      updater.statusListener.send(updater.statusJson);
   }

   public final AndroidRelease loadCachedRelease() {
      File apk = this.apkFile;
      File manifest = this.manifestFile;

      try {
         // Both files must exist. If either is missing, this returns null without deleting
         // anything.
         if (manifest.exists() && apk.exists()) {
            // A manifest larger than 16 KiB is rejected before it is read.
            if (manifest.length() > 16384L) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            AndroidRelease release = this.parseRelease(new JSONObject(FileText.readText(manifest)));
            long installedVersion = this.packageInfo.getLongVersionCode();
            // A cached build that is not newer than the installed one is stale; for example, a
            // cached 41 with 41 installed fails.
            if (release.versionCode <= installedVersion) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            // The APK is verified against the manifest again on every load rather than trusted
            // from the earlier download.
            this.verifyApk(apk, release);
            return release;
         }

         return null;
      } catch (Exception e) {
         apk.delete();
         manifest.delete();
         return null;
      }
   }

   public final void checkForUpdates(boolean force) {
      if (!this.destroyed) {
         boolean isReleasePackage;
         // Checks run only under the release package name; any other package never checks.
         if (Intrinsics.areEqual(this.activity.getPackageName(), "app.cyritor")) {
            isReleasePackage = true;
         } else {
            isReleasePackage = false;
         }

         if (isReleasePackage) {
            long now = System.currentTimeMillis();
            // && binds tighter than ||, so a check runs when forced, or when none has run this
            // session, or when 15 minutes have passed since lastCheckTime and 6 hours (21600000
            // ms) since the stored last-check. For example, a check 20 minutes ago with last-check
            // stored 2 hours ago is skipped.
            if (force || (this.lastCheckTime == 0L || now - this.lastCheckTime >= 15L * 60000L && now - this.preferences.getLong("last-check", 0L) >= 21600000L)) {
               // A call that loses the compareAndSet returns without starting a second check.
               // lastCheckTime is set only when a check actually starts.
               if (this.checkInProgress.compareAndSet(false, true)) {
                  this.lastCheckTime = now;
                  setStatus(this, "checking", "Checking for updates…");
                  ShellTask checkTask = new ShellTask(3, this, force);
                  this.executor.execute(checkTask);
               }
            }
         }
      }
   }

   public final AndroidRelease parseRelease(JSONObject json) throws JSONException {
      Set digests = this.signerDigests;
      // Exactly one installed signer is required, because the manifest names a single signer
      // digest to compare with.
      if (digests.size() != 1) {
         Failures.throwIllegalArgument("Failed requirement.");
         return null;
      }

      // getString and getLong throw JSONException when a key is missing or its value cannot be
      // converted.
      String packageName = json.getString("package");
      long versionCode = json.getLong("versionCode");
      String versionName = json.getString("versionName");
      String sha256 = json.getString("sha256");
      String signerSha256 = json.getString("signerSha256");
      long bytes = json.getLong("bytes");
      String channel = json.getString("channel");
      String filename = json.getString("filename");
      String url = json.getString("url");
      AndroidRelease release = new AndroidRelease(packageName, versionCode, versionName, sha256, signerSha256, bytes, channel, filename, url);

      // The only signer of the installed app.
      Iterable iterable = (Iterable)digests;
      Object single;
      if (iterable instanceof List) {
         List list = (List)iterable;
         int size = list.size();
         if (size == 0) {
            Failures.throwNoSuchElement("List is empty.");
            return null;
         }
         if (size != 1) {
            Failures.throwIllegalArgument("List has more than one element.");
            return null;
         }
         single = list.get(0);
      } else {
         Iterator iterator = iterable.iterator();
         if (!iterator.hasNext()) {
            Failures.throwNoSuchElement("Collection is empty.");
            return null;
         }

         single = iterator.next();
         if (iterator.hasNext()) {
            Failures.throwIllegalArgument("Collection has more than one element.");
            return null;
         }
      }

      String installedSigner = (String)single;
      // Package, channel and filename must equal fixed values.
      if (packageName.equals("app.cyritor")
         && channel.equals("release")
         && filename.equals("cyritor.apk")) {
         // versionCode must lie in 1..2147483647 so that it fits a positive int; 2147483648 is
         // rejected.
         if (1L <= versionCode && versionCode < 2147483648L) {
            int nameLength = versionName.length();
            // versionName must be 1 to 80 characters long.
            if (1 <= nameLength && nameLength < 81) {
               // Size must be from 1 to 268435456 bytes (256 MiB) inclusive.
               if (1L <= bytes && bytes < 268435457L) {
                  Regex pattern = AndroidRelease.SHA256_PATTERN;
                  // Both hashes must be 64 lowercase hex digits, the form toHex yields.
                  if (pattern.matches(sha256) && pattern.matches(signerSha256)) {
                     // The release must carry the installed app's own signer, and its URL must
                     // equal one fixed download address.
                     if (!signerSha256.equals(installedSigner)) {
                        Failures.throwIllegalArgument("Failed requirement.");
                        return null;
                     } else if (!url.equals("https://downloads.example/release.apk")) {
                        Failures.throwIllegalArgument("Failed requirement.");
                        return null;
                     } else {
                        return release;
                     }
                  } else {
                     Failures.throwIllegalArgument("Failed requirement.");
                     return null;
                  }
               } else {
                  Failures.throwIllegalArgument("Failed requirement.");
                  return null;
               }
            }
         }
         Failures.throwIllegalArgument("Failed requirement.");
         return null;
      } else {
         Failures.throwIllegalArgument("Failed requirement.");
         return null;
      }
   }

   public final void downloadRelease(AndroidRelease release) throws IOException, NoSuchAlgorithmException, JSONException {
      File updatesDir = this.updatesDir;
      // The download is written to a hidden pending file and replaces apkFile only after
      // verification.
      File pendingApk = new File(updatesDir, ".cyritor.apk.pending");
      this.postToMain(new UpdaterCallback(this, 0));

      try {
         long expectedBytes = release.bytes;
         HttpURLConnection connection = openConnection(release.url);
         try {
            long contentLength = connection.getContentLengthLong();
            // -1 means the server sent no length, which is allowed; a stated length must equal
            // release.bytes.
            if (contentLength != -1L && contentLength != expectedBytes) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            try (FileOutputStream output = new FileOutputStream(pendingApk)) {
               try (InputStream input = connection.getInputStream()) {
                  byte[] buffer = new byte[65536];
                  long total = 0L;
                  int lastPercent = -1;
                  while (true) {
                     // The interrupt flag is checked before each read, so interrupting the worker
                     // thread stops the download.
                     if (Thread.currentThread().isInterrupted()) {
                        throw new IllegalStateException("Download interrupted");
                     }

                     int read = input.read(buffer);
                     if (read == -1) {
                        break;
                     }

                     total += (long)read;
                     // The download stops as soon as the total passes the expected size, before
                     // the extra chunk is written. A stream that ends short is caught by
                     // verifyApk's length check.
                     if (total > expectedBytes) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     output.write(buffer, 0, read);
                     // Integer division yields the percent, which is posted only when it changes,
                     // so at most 101 updates go out. For example, 655360 of 1000000 bytes gives
                     // 65.
                     int percent = (int)(100L * total / expectedBytes);
                     if (percent != lastPercent) {
                        this.postToMain(new ProgressCallback(this, percent));
                        lastPercent = percent;
                     }
                  }
               }

               // Syncing forces the bytes to storage before the file is hashed and moved.
               output.getFD().sync();
            }

            this.verifyApk(pendingApk, release);
            // The APK is moved into place first and the manifest last, with each move atomic.
            // loadCachedRelease needs both files, so it does not pick up this release until its
            // APK is fully in place.
            Files.move(pendingApk.toPath(), this.apkFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            File pendingManifest = new File(updatesDir, ".manifest.pending");
            // The manifest also goes through a pending file and a rename, so a half-written
            // manifest never replaces the old one.
            FileText.writeText(pendingManifest, toJson(release).toString());
            Files.move(pendingManifest.toPath(), this.manifestFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
         } finally {
            connection.disconnect();
         }
      } finally {
         // Removes the pending file after any failure; after a successful move the file no longer
         // exists.
         pendingApk.delete();
      }
   }

   public final void install(boolean confirmed) {
      Context context = this.activity;
      // installRequested is consumed here, so each request leads to at most one attempt.
      if (this.installRequested && !this.destroyed) {
         this.installRequested = false;
         // Without confirmation, or while the activity is not resumed, nothing is installed and
         // the user is asked to try again.
         if (!confirmed || !this.resumed) {
            setStatus(this, "ready", "Keep the app open to finish saving, then try installing again.");
            return;
         }

         try {
            // Without install permission, this opens the system settings screen for this package;
            // awaitingPermission holds off prompts meanwhile.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
               this.awaitingPermission = true;
               setStatus(this, "permission", "Allow Cyritor to install updates, then return here.");
               context.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName())));
               return;
            }

            // The APK is exposed through this app's FileProvider authority, the package name plus
            // .fileprovider, and the intent grants the installer read access to that URI.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", this.apkFile);
            // installing stops promptInstall from opening another dialog while the installer is
            // up.
            this.installing = true;
            setStatus(this, "installing", "Confirm the update in Android’s installer.");
            context.startActivity((new Intent(Intent.ACTION_VIEW)).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
         } catch (Exception e) {
            this.awaitingPermission = false;
            this.installing = false;
            setStatus(this, "ready", "Android couldn’t open the installer. Try again.");
         }
      }
   }

   public final void verifyUpdate() {
      // Runs only while resumed and not destroyed, with a pending release and no install request,
      // and only when no check is running; the compareAndSet claims the shared flag for this
      // verification.
      if (!this.destroyed && this.resumed && this.pendingRelease != null && !this.installRequested && this.checkInProgress.compareAndSet(false, true)) {
         setStatus(this, "checking", "Verifying the update…");
         UpdaterTask verifyTask = new UpdaterTask(this, 1);
         this.executor.execute(verifyTask);
      }
   }

   public final void promptInstall(boolean force) {
      AndroidRelease release = this.pendingRelease;
      if (release != null) {
         long versionCode = release.versionCode;
         if (this.resumed) {
            Dialog current = this.dialog;
            // A dialog appears only when none is showing and no permission wait or install is
            // under way. Without force it also needs a version not prompted before and a current
            // time past the stored snooze-until. For example, version 42, once prompted, is not
            // shown again unless force is true.
            if ((current == null || !current.isShowing()) && !this.awaitingPermission && !this.installing
               && (force || this.lastPromptedVersion != versionCode && System.currentTimeMillis() >= this.preferences.getLong("snooze-until", 0L))) {
               // Recorded before showing, so a repeat call for the same version stays quiet.
               this.lastPromptedVersion = versionCode;
               this.dialog = new AlertDialog.Builder(this.activity)
                  .setTitle("Cyritor update ready")
                  .setMessage("Version " + release.versionName + " (build " + versionCode
                     + ") has been downloaded and verified. Install it now? Your scribbles and account stay on this device.")
                  .setPositiveButton("Install", new DialogButtonListener(0, this))
                  .setNegativeButton("Later", new DialogButtonListener(1, this))
                  .show();
            }
         }
      }
   }

   public final String buildStatus(String status, String message, Integer progress) {
      try {
         // Android's JSONObject.put removes the key for a null value, so progress is left out when
         // it is null.
         JSONObject json = new JSONObject().put("status", status).put("message", message).put("progress", progress);
         PackageInfo info = this.packageInfo;
         // The installed versionName and versionCode are added to every status.
         return json.put("versionName", info.versionName).put("versionCode", info.getLongVersionCode()).toString();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final void postToMain(Function0 callback) {
      // The callback is wrapped and queued on the main looper rather than run on the calling
      // thread.
      PostedCallback posted = new PostedCallback(3, this, callback);
      this.handler.post(posted);
   }

   public final void verifyApk(File file, AndroidRelease release) throws IOException, NoSuchAlgorithmException {
      long length = file.length();
      long expectedBytes = release.bytes;
      // The size is checked before hashing, so a file of the wrong length is rejected without
      // being read.
      if (length != expectedBytes) {
         Failures.throwIllegalArgument("Failed requirement.");
         return;
      }

      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      try (FileInputStream stream = new FileInputStream(file)) {
         byte[] buffer = new byte[65536];
         while (true) {
            int read = stream.read(buffer);
            if (read == -1) {
               break;
            }
            digest.update(buffer, 0, read);
         }
      }

      // The archive is parsed with the same signing-certificates flag as in the constructor; null
      // means Android could not read the file as an APK.
      PackageInfo archiveInfo = this.activity.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 134217728);
      if (archiveInfo == null) {
         Failures.throwIllegalState("Invalid APK");
         return;
      }

      String packageName = archiveInfo.packageName;
      long versionCode = archiveInfo.getLongVersionCode();
      String versionName = archiveInfo.versionName;
      SigningInfo signingInfo = archiveInfo.signingInfo;
      Signature[] signers;
      Set signerSet;
      // Signer digests are built the same way as signerDigests, so the two can be compared as
      // strings.
      if (signingInfo != null && (signers = signingInfo.getApkContentsSigners()) != null) {
         ArrayList list = new ArrayList(signers.length);
         int count = signers.length;

         for (int index = 0; index < count; ++index) {
            byte[] certificate = signers[index].toByteArray();
            list.add(toHex(MessageDigest.getInstance("SHA-256").digest(certificate)));
         }

         signerSet = CollectionsKt.toSet(list);
      } else {
         signerSet = null;
      }

      if (signerSet == null) {
         signerSet = EmptySet.INSTANCE;
      }

      ApplicationInfo applicationInfo = archiveInfo.applicationInfo;
      // A missing ApplicationInfo counts as not debuggable.
      boolean debuggable = ((applicationInfo != null ? applicationInfo.flags : 0) & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
      // The length is read again after parsing and compared with release.bytes together with the
      // hash below.
      long finalLength = file.length();
      String actualSha256 = toHex(digest.digest());
      // Package, version code and version name must match the release, and the signer set must be
      // exactly the one expected digest. The APK must not be debuggable, and its size and SHA-256
      // must match; any mismatch fails.
      if (packageName.equals(release.packageName) && versionCode == release.versionCode && Intrinsics.areEqual(versionName, release.versionName)) {
         if (signerSet.equals(SetsKt.setOf(release.signerSha256)) && !debuggable) {
            if (finalLength == expectedBytes && actualSha256.equals(release.sha256)) {
               return;
            }
            Failures.throwIllegalArgument("Failed requirement.");
            return;
         }
         Failures.throwIllegalArgument("Failed requirement.");
         return;
      }
      Failures.throwIllegalArgument("Failed requirement.");
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final class Companion {}
}
