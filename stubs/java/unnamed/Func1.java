// Stand-in for kotlin.jvm.functions.Function1 (as modifier predicates receive it).
package unnamed;

public interface Func1 {
    Object invoke(Object value);
}
