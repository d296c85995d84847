package unnamed;

import io.grpc.SynchronizationContext;

// Runs the queued task on the synchronization context; toString reports the delay it was scheduled with.
public final class ScheduledTask implements Runnable {
    public final SynchronizationContext syncContext;
    public final Runnable task;
    public final Runnable runnable;
    public final long delay;

    /**
     * The action is stored only for toString. run never calls it and executes task instead.
     */
    public ScheduledTask(SynchronizationContext context, Runnable queuedTask, Runnable action, long delayValue) {
        syncContext = context;
        task = queuedTask;
        runnable = action;
        delay = delayValue;
    }

    @Override
    public final void run() {
        syncContext.execute(task);
    }

    @Override
    public final String toString() {
        return runnable.toString() + "(scheduled in SynchronizationContext with delay of " + delay + ")";
    }
}
