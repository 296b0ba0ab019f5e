// Stand-in for AndroidX ActivityResultContract.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/**
 * Untyped, unlike AndroidX's generic contract.
 */
public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent data);
}
