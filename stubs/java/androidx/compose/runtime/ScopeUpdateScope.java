// Stand-in for Compose's ScopeUpdateScope: the block that reruns a composable.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdateScope {
    public Function2 block;
}
