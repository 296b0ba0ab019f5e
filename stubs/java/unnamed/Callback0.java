// Stand-in for kotlin.jvm.functions.Function0 (as composables receive it).
package unnamed;

public interface Callback0 extends UiCallback {
}
