// Stand-in for Tauri's Invoke (tauri-android): one plugin command call and its answer.
package unnamed;

import java.util.function.Consumer;

import org.json.JSONObject;

public final class PluginInvocation {
    public final String command;
    public final JSONObject args;
    /** Set once the call settles: the resolved data, or the rejection message. */
    public JSONObject result;
    public String error;
    private Consumer<PluginInvocation> listener;

    public PluginInvocation(String command, JSONObject args) {
        this.command = command;
        this.args = args;
    }

    public void resolve(JSONObject data) {
        result = data;
        settled();
    }

    public void reject(String message) {
        error = message;
        settled();
    }

    /** Hands the call to listener once it settles (at once if it already has). */
    public void then(Consumer<PluginInvocation> listener) {
        this.listener = listener;
        if (result != null || error != null) {
            settled();
        }
    }

    private void settled() {
        if (listener != null) {
            listener.accept(this);
        }
    }
}
