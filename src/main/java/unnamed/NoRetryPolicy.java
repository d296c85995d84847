/*
 * Job whose childCancelled returns false, so a failing child cancels neither this job nor its
 * other children.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class NoRetryPolicy extends JobImpl {
    public NoRetryPolicy(final Job parent) {
        super(parent);
    }

    @Override
    public final boolean childCancelled(final Throwable error) {
        return false;
    }
}
