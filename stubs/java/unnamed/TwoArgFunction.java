// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
