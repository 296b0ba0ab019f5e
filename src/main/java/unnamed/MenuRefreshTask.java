/*
 * Runnable that either invalidates the activity's options menu or runs back-press handling through
 * ActivityBackSupport, chosen by kind.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuRefreshTask implements Runnable {

	public final int kind;
	public final ComponentActivity target;

	public MenuRefreshTask(ComponentActivity target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		// Kind 0 invalidates the menu; any other kind performs back handling.
		switch (kind) {
			case MenuRefreshTask.ON_PREPARE_MENU: {
				ComponentActivity self = target;
				self.invalidateOptionsMenu();
			} return;
			default: {
				ComponentActivity self = target;
				try {
					ActivityBackSupport.superOnBackPressed(self);
				} catch (IllegalStateException error) {
					String message = error.getMessage();
					if (!Intrinsics.areEqual(message, "Can not perform this action after onSaveInstanceState")) {
						throw error;
					}
				} catch (NullPointerException error) {
					String message = error.getMessage();
					if (!Intrinsics.areEqual(message,
						"Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()'" +
						" on a null object reference"
					)) {
						throw error;
					}
				}
			}
		}
	}

	private static final int ON_PREPARE_MENU = 0;
}
