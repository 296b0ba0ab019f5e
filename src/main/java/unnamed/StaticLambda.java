// R8 merged the capture-free lambdas under two names; StaticLambda(n) runs EditorToolbarSupplier(n).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StaticLambda implements Function0 {
    public final int variant;

    public StaticLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return new EditorToolbarSupplier(variant).invoke();
    }
}
