/*
 * Immutable value describing one downloadable release: package, version, APK size and hashes,
 * channel, filename and URL. equals, hashCode and toString each cover all nine fields, so two
 * releases are equal only when every field matches.
 */
package app.cyritor;

import kotlin.text.Regex;

import unnamed.DataClassSupport;

public final class AndroidRelease {

   /**
    * Matches exactly 64 lowercase hex digits, the form toHex gives a SHA-256 digest. Uppercase or
    * shorter strings fail because matches tests the whole string.
    */
   public static final Regex SHA256_PATTERN = new Regex("[a-f0-9]{64}");
   public final String channel;
   public final long bytes;
   public final String filename;
   public final String packageName;
   public final String sha256;
   public final String signerSha256;
   public final String url;
   public final long versionCode;
   public final String versionName;


   public AndroidRelease(String packageName, long versionCode, String versionName, String sha256, String signerSha256, long bytes, String channel, String filename, String url) {
      this.packageName = packageName;
      this.versionCode = versionCode;
      this.versionName = versionName;
      this.sha256 = sha256;
      this.signerSha256 = signerSha256;
      this.bytes = bytes;
      this.channel = channel;
      this.filename = filename;
      this.url = url;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AndroidRelease)) {
         return false;
      }
      AndroidRelease release = (AndroidRelease)other;
      // String fields are compared with equals and the two longs with ==.
      return this.packageName.equals(release.packageName)
         && this.versionCode == release.versionCode
         && this.versionName.equals(release.versionName)
         && this.sha256.equals(release.sha256)
         && this.signerSha256.equals(release.signerSha256)
         && this.bytes == release.bytes
         && this.channel.equals(release.channel)
         && this.filename.equals(release.filename)
         && this.url.equals(release.url);
   }

   @Override
   public int hashCode() {
      // Each step multiplies the running result by 31 before adding the next field, in
      // constructor-parameter order, so equal releases always hash alike.
      int result = DataClassSupport.addLongHash(this.packageName.hashCode() * 31, 31, this.versionCode);
      result = (this.versionName.hashCode() + result) * 31;
      result = (this.sha256.hashCode() + result) * 31;
      result = DataClassSupport.addLongHash((this.signerSha256.hashCode() + result) * 31, 31, this.bytes);
      result = (this.channel.hashCode() + result) * 31;
      result = (this.filename.hashCode() + result) * 31;
      return this.url.hashCode() + result;
   }

   @Override
   public String toString() {
      // Produces AndroidRelease(packageName=..., url=...), with appendClosing adding the URL and
      // the closing parenthesis.
      return DataClassSupport.appendClosing(new StringBuilder("AndroidRelease(packageName=").append(this.packageName)
         .append(", versionCode=").append(this.versionCode)
         .append(", versionName=").append(this.versionName)
         .append(", sha256=").append(this.sha256)
         .append(", signerSha256=").append(this.signerSha256)
         .append(", bytes=").append(this.bytes)
         .append(", channel=").append(this.channel)
         .append(", filename=").append(this.filename)
         .append(", url="), this.url, ')');
   }

   public static final class Companion {}
}
