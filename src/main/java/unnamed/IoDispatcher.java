/*
 * Singleton dispatcher, shown as Dispatchers.IO, that hands each task to the shared default
 * scheduler. dispatch and dispatchYield pass the same first flag and differ only in the last one.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(TaskContext context, Runnable runnable) {
        DefaultScheduler.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(TaskContext context, Runnable runnable) {
        DefaultScheduler.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final TaskDispatcher limitParallelism(int i) {
        ParallelismChecks.check(i);
        // A parallelism count below maxPoolSize gets a limited view from the superclass, and any
        // larger count returns this dispatcher unchanged. For example, with a pool size of 64, a
        // request for 10 is limited, while 64 or 100 return this.
        if (i < SchedulerSettings.maxPoolSize) {
            return super.limitParallelism(i);
        }
        return this;
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
