// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler: its shared pool of daemon worker threads.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultScheduler {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();
    public final Scheduler scheduler = new Scheduler();

    /** Stand-in for CoroutineScheduler. One FIFO queue; blocking and fair only steer the real one's work stealing. */
    public static final class Scheduler {
        final ThreadPoolExecutor pool;

        Scheduler() {
            int size = SchedulerSettings.maxPoolSize;
            pool = new ThreadPoolExecutor(size, size, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), block -> {
                Thread thread = new Thread(block, "DefaultDispatcher-worker");
                thread.setDaemon(true);
                return thread;
            });
            pool.allowCoreThreadTimeOut(true);
        }

        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            pool.execute(block);
        }
    }
}
