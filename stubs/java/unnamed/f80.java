// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under its minified name; see ObjectsKt.
package unnamed;

public final class f80 {
    public static boolean h(Object a, Object b) {
        return ObjectsKt.areEqual(a, b);
    }
}
