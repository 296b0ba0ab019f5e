// Stand-in for kotlin.jvm.functions.Function1 (as app lambdas implement it).
package unnamed;

public interface Function1 {
    Object invoke(Object value);
}
