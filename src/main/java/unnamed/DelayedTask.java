/*
 * Base Runnable carrying a delay in milliseconds and a TaskContext; the no-argument constructor
 * uses a zero delay and the non-blocking context.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class DelayedTask implements Runnable {
    public long delayMillis;
    public TaskContext dispatcher;

    public DelayedTask() {
        this(0L, TasksKt.NonBlockingContext);
    }

    public DelayedTask(long delayMillis, TaskContext dispatcher) {
        this.delayMillis = delayMillis;
        this.dispatcher = dispatcher;
    }
}
