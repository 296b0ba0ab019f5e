// Stand-in for the scope a callback runs in: what it was registered with, and the coroutine scope it joins.
package unnamed;

public final class CallbackScope {
    public final Object owner;
    public final Object host;
    public final Object layout;
    public final Object metrics;
    public final Object input;
    public final LaunchScope scope;
    public boolean active;

    public CallbackScope(Object owner, Object host, Object layout, Object metrics, Object input, LaunchScope scope) {
        this.owner = owner;
        this.host = host;
        this.layout = layout;
        this.metrics = metrics;
        this.input = input;
        this.scope = scope;
    }

    /** Joins the launch scope; in a cancelled one it stays inactive. */
    public void start() {
        if (!scope.cancelled) {
            active = true;
            scope.started.add(this);
        }
    }
}
