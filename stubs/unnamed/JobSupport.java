// Stands in for kotlinx.coroutines' JobSupport as its decompiled deferred reaches it (the completion steps are
// private in the served class): a job's state, which is completed once, and waiting for it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.Symbol;

public class JobSupport {
    private static final Symbol NEW = new Symbol("NEW");
    private static final Symbol ACTIVE = new Symbol("ACTIVE");

    private Object state;
    private final List<CancelHandler> handlers = new ArrayList<>();

    public JobSupport(boolean active) {
        state = active ? ACTIVE : NEW;
    }

    public final synchronized Object getState() {
        return state;
    }

    private static boolean isComplete(Object state) {
        return state != NEW && state != ACTIVE;
    }

    /** Completes the job with proposedUpdate if its state is still expectedState, then calls its handlers. */
    public final Object tryMakeCompleting(Object expectedState, Object proposedUpdate) {
        // This stub never waits for child jobs, so it never returns COMPLETING_WAITING_CHILDREN,
        // unlike kotlinx.coroutines.
        List<CancelHandler> waiting;
        synchronized (this) {
            if (isComplete(state)) {
                return JobSupportKt.COMPLETING_ALREADY;
            }
            if (state != expectedState) {
                return JobSupportKt.COMPLETING_RETRY;
            }
            state = proposedUpdate;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        Throwable cause = proposedUpdate instanceof CompletedExceptionally ? ((CompletedExceptionally) proposedUpdate).cause : null;
        for (CancelHandler handler : waiting) {
            handler.invoke(cause);
        }
        return proposedUpdate;
    }

    /** The value once the job completed with one; otherwise the continuation is resumed when it completes. */
    public final Object awaitInternal(Continuation<Object> continuation) {
        ContinuationResumer<Object> resumer = new ContinuationResumer<>(new AwaitContinuation<>(continuation));
        resumer.job = this;
        synchronized (this) {
            if (!isComplete(state)) {
                handlers.add(resumer);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            if (!(state instanceof CompletedExceptionally)) {
                return state;
            }
        }
        // Here an exceptional result goes to the resumer; kotlinx.coroutines throws the cause at
        // once.
        resumer.invoke(((CompletedExceptionally) getState()).cause);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** The waiting caller, resumed through its dispatcher. */
    public static final class AwaitContinuation<T> implements Continuation<T> {
        private final Continuation<T> delegate;

        public AwaitContinuation(Continuation<T> delegate) {
            this.delegate = IntrinsicsKt.intercepted(delegate);
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
