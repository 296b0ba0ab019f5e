// Stand-in for kotlin.jvm.functions.Function0 (as UI callbacks receive it).
package unnamed;

public interface UiCallback {
    Object invoke();
}
