// Stand-in for Compose's MutableState (mutableStateOf): a changed value recomposes every live host.
package androidx.compose.runtime;

import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;

public final class MutableState {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        ComposeView.invalidateAll();
    }
}
