/*
 * Ties a LifecycleController's dispatcher to the observed owner's lifecycle state. On each event
 * it either cancels the parent job and finishes the controller when the owner is destroyed, or
 * pauses the dispatcher when the state is below the controller's minState, or resumes a paused
 * dispatcher and drains its queue.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.internal.Intrinsics;

public final class JobLifecycleObserver implements LifecycleEventObserver {
   public final LifecycleController lifecycle;
   public final Job parentJob;

   public JobLifecycleObserver(LifecycleController lifecycle, Job parentJob) {
      this.lifecycle = lifecycle;
      this.parentJob = parentJob;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      LifecycleController controller = this.lifecycle;
      Intrinsics.checkNotNullParameter(controller, "this$0");
      Job job = this.parentJob;
      Intrinsics.checkNotNullParameter(job, "$parentJob");
      // Destruction is checked first so a destroyed owner ends the job rather than only pausing
      // it.
      if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
         job.cancel(null);
         controller.finish();
      } else if (owner.getLifecycle().getCurrentState().compareTo(controller.minState) < 0) {
         controller.dispatcher.paused = true;
      } else {
         Dispatcher dispatcher = controller.dispatcher;
         // Only a paused dispatcher is resumed; a running one is left alone, and a paused one that
         // is already finished throws instead of resuming.
         if (dispatcher.paused) {
            if (!dispatcher.finished) {
               dispatcher.paused = false;
               dispatcher.drainQueue();
            } else {
               throw new IllegalStateException("Cannot resume a finished dispatcher".toString());
            }
         }
      }

   }
}
