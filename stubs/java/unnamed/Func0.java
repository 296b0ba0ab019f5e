// Stand-in for kotlin.jvm.functions.Function0 (as R8's merged lambdas implement it).
package unnamed;

public interface Func0 extends Callback0 {
}
