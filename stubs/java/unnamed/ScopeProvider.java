// Stand-in for a Compose Modifier.Node as a source of its coroutine scope.
package unnamed;

public interface ScopeProvider {
    LaunchScope obtainScope();
}
