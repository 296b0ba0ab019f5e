// Stand-in for Compose's ScopeUpdateScope: the block that reruns a composable.
package androidx.compose.runtime;

import unnamed.Func2;

public final class ScopeUpdateScope {
    public Func2 block;
}
