// Stand-in for kotlin.jvm.functions.Function1 (the key function of a lazy items() call).
package unnamed;

public interface ItemProvider {
    Object invoke(Object item);
}
