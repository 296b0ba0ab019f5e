// Stand-in for Compose's AndroidComposeView as the accessibility delegate sees it: a view with a snapshot observer.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public class AndroidComposeView extends View {
    public final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public AndroidComposeView(Context context) {
        super(context);
    }

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    /** Stand-in for OwnerSnapshotObserver. There is no snapshot system here, so reads are run, not tracked. */
    public static final class SnapshotObserver {
        public void observeReads(Object scope, Function1 onChanged, Function0 block) {
            block.invoke();
        }
    }
}
