// Stands in for AndroidX lifecycle's LifecycleController (R8 name h): it runs a job's work from its queue (c) while
// the lifecycle is at least in a minimum state (b_3), and finishing (a) stops watching the lifecycle.
package androidx.lifecycle;

import kotlinx.coroutines.Job;
import unnamed.Dispatcher;
import unnamed.JobLifecycleObserver;

public class h {
    public final Lifecycle lifecycle;
    public final Lifecycle.State b_3;
    public final Dispatcher c;
    private final JobLifecycleObserver observer;

    public h(Lifecycle lifecycle, Lifecycle.State minState, Dispatcher dispatcher, Job parentJob) {
        this.lifecycle = lifecycle;
        b_3 = minState;
        c = dispatcher;
        observer = new JobLifecycleObserver(this, parentJob);
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            parentJob.cancel(null);
            a();
        } else {
            lifecycle.addObserver(observer);
        }
    }

    public void a() {
        lifecycle.removeObserver(observer);
        c.finished = true;
        c.drainQueue();
    }
}
