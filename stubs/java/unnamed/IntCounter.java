// Stand-in for Compose's ScrollState as rememberScrollState's initialiser makes it (initial 0).
package unnamed;

import androidx.compose.foundation.ScrollState;

public final class IntCounter extends ScrollState {
    public IntCounter(int initial) {}
}
