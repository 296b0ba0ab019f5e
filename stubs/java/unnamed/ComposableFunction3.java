// Stand-in for kotlin.jvm.functions.Function3 (the factory of Modifier.composed).
package unnamed;

public interface ComposableFunction3 {
    Object invoke(Object first, Object second, Object third);
}
