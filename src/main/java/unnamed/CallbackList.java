/*
 * Holds callbacks and, on dispatch, invokes each in list order with a freshly built and started
 * scope made from the info's fields plus a coroutine scope from the node.
 */
package unnamed;

import androidx.compose.ui.unit.IntSize;

import java.util.ArrayList;

public final class CallbackList {
	
	public final ArrayList callbacks;
	
	public CallbackList() {
		callbacks = new ArrayList<>();
	}
	
	public final void dispatch(ScopeProvider node, IntSize measured, Object position, CallbackInfo info) {
		final ArrayList callbacks = this.callbacks;
		for (int h = 0, length = callbacks.size();  h < length;  h += 1) {
			final ScopedCallback callback = (ScopedCallback) (callbacks.get(h));
			// Each callback gets its own scope, and the node is asked for a coroutine scope once
			// per callback.
			final LaunchScope coroutineScope = node.obtainScope();
			final CallbackScope scope = new CallbackScope(
				info.owner, info.host, info.layout, info.metrics, info.input,
				coroutineScope
			);
			scope.start();
			callback.invoke(scope, measured, position);
		}
	}
	
	public CallbackList(ArrayList callbacks) {
		this.callbacks = callbacks;
	}
}
