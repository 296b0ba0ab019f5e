// Stand-in for a library's settings, carried by SuspendOperations.execute.
package unnamed;

public final class Settings {
}
