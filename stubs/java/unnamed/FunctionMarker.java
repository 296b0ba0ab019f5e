// Stand-in for kotlin.jvm.internal.FunctionBase's marker role (a compiled function reference).
package unnamed;

public interface FunctionMarker {
}
