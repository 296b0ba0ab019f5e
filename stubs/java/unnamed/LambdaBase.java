// Stand-in for kotlin.jvm.internal.Lambda (handed on to it): the base of compiled lambdas, with their arity.
package unnamed;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
