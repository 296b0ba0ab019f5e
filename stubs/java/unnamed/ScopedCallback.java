// Stand-in for a callback that runs in a CallbackScope with a measured size and a position.
package unnamed;

import androidx.compose.ui.unit.IntSize;

public interface ScopedCallback {
    void invoke(CallbackScope scope, IntSize measured, Object position);
}
