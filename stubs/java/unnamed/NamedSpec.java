// Stand-in for Compose UI's FontVariation.Setting (an axis setting grouped by name).
package unnamed;

public interface NamedSpec {
}
