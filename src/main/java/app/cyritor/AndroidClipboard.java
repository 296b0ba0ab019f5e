/*
 * Holds the activity together with a WebChannel for clipboard use, and has no behaviour of its
 * own.
 */
package app.cyritor;

import android.app.Activity;

import unnamed.WebChannel;

public final class AndroidClipboard {

   public final Activity activity;
   public final WebChannel clipboard;


   public AndroidClipboard(Activity activity, WebChannel clipboard) {
      this.activity = activity;
      this.clipboard = clipboard;
   }
}
