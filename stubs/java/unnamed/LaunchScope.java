// Stand-in for kotlinx's CoroutineScope: the callback scopes started in it, stopped together by cancel.
package unnamed;

import java.util.ArrayList;

public final class LaunchScope {
    public final ArrayList<CallbackScope> started = new ArrayList<>();
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
        for (CallbackScope scope : started) {
            scope.active = false;
        }
        started.clear();
    }
}
