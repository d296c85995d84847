/*
 * Resumes a stored continuation with its job's outcome when invoked as a cancel handler; invoke
 * forwards its argument to cancel.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class ContinuationResumer<T> extends CancelHandler {
    public final Continuation<T> continuation;

    public ContinuationResumer(JobSupport.AwaitContinuation continuation)  {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        cancel((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public final void cancel(Throwable cause) {
        // The result comes from the job's state, not the cause: CompletedExceptionally resumes as
        // a failure, and any other state is passed through raw.
        Object state = getJob().getState();
        if (state instanceof CompletedExceptionally) {
            continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
        } else {
            continuation.resumeWith(state);
        }
    }
}
