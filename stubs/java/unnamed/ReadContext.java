// Stand-in for Jackson's DeserializationContext (a parameter type here only).
package unnamed;

public final class ReadContext {
}
