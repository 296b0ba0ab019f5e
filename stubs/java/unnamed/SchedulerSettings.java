// Stand-in for kotlinx.coroutines.scheduling's pool limit (as Dispatchers.IO sizes it: 64 or the CPU count).
package unnamed;

public final class SchedulerSettings {
    public static int maxPoolSize = Math.max(64, Runtime.getRuntime().availableProcessors());
}
