// Stand-in for Compose's Modifier: elements chained with then and folded outer first.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.EmptyModifier;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other == EmptyModifier.INSTANCE ? this : new Combined(this, other);
    }

    /**
     * Arguments come in the opposite order to Compose's foldIn(initial, operation).
     */
    default Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    /** The elements of a chain, outer first. */
    static List<Modifier> elements(Modifier modifier) {
        List<Modifier> list = new ArrayList<>();
        modifier.foldIn((acc, element) -> list.add((Modifier) element), null);
        return list;
    }

    /** Stand-in for Compose's CombinedModifier. */
    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(Function2 operation, Object initial) {
            return inner.foldIn(operation, outer.foldIn(operation, initial));
        }

        @Override
        public boolean all(Function1 predicate) {
            return outer.all(predicate) && inner.all(predicate);
        }
    }
}
