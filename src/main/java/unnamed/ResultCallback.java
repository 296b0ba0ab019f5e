package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The picker's result handler. Kind 1 has nothing left to do: the contract already started the
 * write.
 */
public final class ResultCallback implements ActivityResultCallback {

    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
