/*
 * Identity element for modifier chaining: folding returns the initial value, every predicate
 * holds, and chaining returns the other modifier unchanged, so INSTANCE.then(m) is m.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Modifier {
  
  public static final EmptyModifier INSTANCE = new EmptyModifier();

  @Override
  public final Object foldIn(Function2 operation, Object initial) {
    return initial;
  }

  @Override
  public final boolean all(Function1 predicate) {
    return true;
  }

  @Override
  public final Modifier then(Modifier other) {
    return other;
  }

  @Override
  public final String toString() {
    return "Modifier";
  }
}
