/*
 * Function that returns null for every argument, whatever its type or value.
 */
package app.cyritor;

import kotlin.jvm.functions.Function1;

public final class NullContentType implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
