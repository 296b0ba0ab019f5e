/*
 * Maps a list index to the provider's result for the item at that index.
 */
package app.cyritor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ScribbleKey implements Function1 {
    public final Function1 provider;
    public final ArrayList items;

    public ScribbleKey(Function1 provider, ArrayList items) {
        this.provider = provider;
        this.items = items;
    }

    @Override
    public final Object invoke(Object item) {
        // The argument must be a Number within the list's bounds; an out-of-range index makes
        // ArrayList.get throw IndexOutOfBoundsException.
        final int index = ((Number) item).intValue();
        final Object element = this.items.get(index);
        return this.provider.invoke(element);
    }
}
