// Stands in for AndroidX lifecycle's LifecycleController, which is internal to the library: it runs a job's work
// from its dispatcher's queue while the lifecycle is at least in a minimum state, and finishing stops watching the
// lifecycle.
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Job;

public class LifecycleController {
    public final Lifecycle lifecycle;
    public final Lifecycle.State minState;
    public final Dispatcher dispatcher;
    private final JobLifecycleObserver observer;

    public LifecycleController(Lifecycle lifecycle, Lifecycle.State minState, Dispatcher dispatcher, Job parentJob) {
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.dispatcher = dispatcher;
        observer = new JobLifecycleObserver(this, parentJob);
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            parentJob.cancel(null);
            finish();
        } else {
            lifecycle.addObserver(observer);
        }
    }

    public void finish() {
        lifecycle.removeObserver(observer);
        dispatcher.finished = true;
        dispatcher.drainQueue();
    }
}
