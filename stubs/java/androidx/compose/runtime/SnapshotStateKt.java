// Stand-in for Compose's SnapshotStateKt (mutableStateOf) as the shell calls it.
package androidx.compose.runtime;

public final class SnapshotStateKt {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
