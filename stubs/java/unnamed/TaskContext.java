// Stand-in for kotlin.coroutines.CoroutineContext as dispatchers receive it (not read here).
package unnamed;

public final class TaskContext {
}
