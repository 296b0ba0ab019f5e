// R8 merged the capture-free lambdas under two names; StaticLambda(n) runs EditorToolbarSupplier(n).
package unnamed;

public final class StaticLambda implements Callback0 {
    public final int variant;

    public StaticLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return new EditorToolbarSupplier(variant).get();
    }
}
