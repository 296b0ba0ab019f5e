// Stand-in for a callback that runs in a CallbackScope with a measured size and a position.
package unnamed;

public interface ScopedCallback {
    void invoke(CallbackScope scope, Measurement measured, Object position);
}
