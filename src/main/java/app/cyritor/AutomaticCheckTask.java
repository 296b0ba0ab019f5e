/*
 * Periodic update check: each run checks without forcing, then posts itself on the main handler
 * again 15 minutes later.
 */
package app.cyritor;

public final class AutomaticCheckTask implements Runnable {

   public final AndroidUpdater updater;


   public AutomaticCheckTask(AndroidUpdater updater) {
      this.updater = updater;
   }

   @Override
   public final void run() {
      AndroidUpdater current = this.updater;
      // Once the updater is paused or destroyed, the task is not rescheduled, so the loop ends
      // until something posts it again.
      if (current.resumed && !current.destroyed) {
         current.checkForUpdates(false);
         current.handler.postDelayed(this, 15L * 60000L);
      }

   }
}
