// Stand-in for kotlin.jvm.functions.Function2 (modifier folds, composable content and rerun blocks).
package unnamed;

public interface Func2 {
    Object invoke(Object first, Object second);
}
