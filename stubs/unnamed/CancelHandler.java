// Stands in for kotlinx.coroutines' JobNode as its decompiled handlers extend it: a handler, called with the cause,
// when the job it was added to completes.
package unnamed;

public abstract class CancelHandler {
    public JobSupport job;

    public final JobSupport getJob() {
        return job;
    }

    /** Called with the cause, or null, when the job completes. */
    public abstract Object invoke(Object cause);

    public abstract void cancel(Throwable cause);
}
