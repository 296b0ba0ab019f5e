// Stand-in for kotlin.jvm.functions.Function0 under its supplier name: invoke() is get().
package unnamed;

public interface Provider extends Callback0 {
    Object get();

    default Object invoke() {
        return get();
    }
}
