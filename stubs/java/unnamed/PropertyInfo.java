// Stand-in for Jackson's BeanProperty (a parameter type here only).
package unnamed;

public final class PropertyInfo {
}
