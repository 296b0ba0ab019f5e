// Stand-in for Compose's ScopeUpdateScope: the block that reruns a composable.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public Function2 block;
}
