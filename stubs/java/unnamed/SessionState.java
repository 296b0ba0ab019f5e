// Stand-in for a library's session state, carried by SuspendOperations.execute.
package unnamed;

public final class SessionState {
}
