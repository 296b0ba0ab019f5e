// Stand-in for kotlinx.coroutines.CoroutineDispatcher: dispatch, dispatchYield and limitParallelism.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskDispatcher {
    public abstract void dispatch(TaskContext context, Runnable block);

    public void dispatchYield(TaskContext context, Runnable block) {
        dispatch(context, block);
    }

    /** A view of this dispatcher that runs at most parallelism blocks at once. */
    public TaskDispatcher limitParallelism(int parallelism) {
        ParallelismChecks.check(parallelism);
        return new Limited(this, parallelism);
    }

    /** Stand-in for kotlinx's LimitedDispatcher: a queue drained by at most parallelism workers on the base. */
    static final class Limited extends TaskDispatcher {
        final TaskDispatcher base;
        final int parallelism;
        final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger workers = new AtomicInteger();

        Limited(TaskDispatcher base, int parallelism) {
            this.base = base;
            this.parallelism = parallelism;
        }

        @Override
        public void dispatch(TaskContext context, Runnable block) {
            queue.add(block);
            if (claimWorker()) {
                base.dispatch(context, this::drain);
            }
        }

        boolean claimWorker() {
            int n;
            do {
                n = workers.get();
                if (n >= parallelism) {
                    return false;
                }
            } while (!workers.compareAndSet(n, n + 1));
            return true;
        }

        void drain() {
            do {
                Runnable block;
                // Drains until the queue is empty, where kotlinx's worker hands itself back to the
                // base dispatcher after 16 tasks.
                while ((block = queue.poll()) != null) {
                    try {
                        block.run();
                    } catch (Throwable t) {
                        Thread thread = Thread.currentThread();
                        // Goes straight to the thread's handler, skipping kotlinx's coroutine
                        // exception handlers.
                        thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
                    }
                }
                workers.decrementAndGet();
            } while (!queue.isEmpty() && claimWorker());
        }
    }
}
