/*
 * Takes an index, reads the item at that position and returns null whatever the item is.
 */
package app.cyritor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ScribbleContentType implements Function1 {
    public final ArrayList items;

    public ScribbleContentType(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object item) {
        final int index = ((Number) item).intValue();
        // The value read is discarded, but an index outside the list still makes this call throw
        // IndexOutOfBoundsException.
        this.items.get(index);
        return null;
    }
}
