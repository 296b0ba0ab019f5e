// Stand-in for the source object a StateKey is keyed by (compared by its own equals).
package unnamed;

public interface KeySource {
}
