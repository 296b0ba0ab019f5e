// Stand-in for kotlin.jvm.internal.CallableReference.NoReceiver, handed on to Kotlin's own marker.
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class NoReceiver {
    public static final Object INSTANCE = CallableReference.NO_RECEIVER;
}
