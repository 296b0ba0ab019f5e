// Stand-in for what a scoped callback is registered with: its owner, host, layout, metrics and input.
package unnamed;

public final class CallbackInfo {
    public final Object owner;
    public final Object host;
    public final Object layout;
    public final Object metrics;
    public final Object input;

    public CallbackInfo(Object owner, Object host, Object layout, Object metrics, Object input) {
        this.owner = owner;
        this.host = host;
        this.layout = layout;
        this.metrics = metrics;
        this.input = input;
    }
}
