// Stand-in for kotlin.jvm.internal.Intrinsics: the lateinit failure.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinChecks {
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
