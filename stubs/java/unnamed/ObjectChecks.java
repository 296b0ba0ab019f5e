// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under another name; see ObjectsKt.
package unnamed;

public final class ObjectChecks {
    public static boolean areEqual(Object a, Object b) {
        return ObjectsKt.areEqual(a, b);
    }
}
