// Stand-in for Compose runtime's CompositionData: something whose groups can be iterated.
package unnamed;

public interface GroupSource {
}
