// Stand-in for Compose's Role.
package unnamed;

public class SemanticRole {
}
