/*
 * Function that returns null for every argument, whatever its type or value.
 */
package app.cyritor;

import kotlin.jvm.functions.Function1;

public final class Native_drawerKt$NativeDrawer$lambda$47$lambda$38$lambda$37$$inlined$items$default$1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
