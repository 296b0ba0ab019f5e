// Stand-in for Compose's ScopeUpdateScope: the block that reruns a composable.
package unnamed;

public final class RecomposeScope {
    public Func2 block;
}
