/*
 * Builds a completable deferred result on top of JobSupport. complete and completeExceptionally
 * each propose a final state through tryMakeCompleting in a retry loop, and await hands off to
 * awaitInternal.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletedExceptionally;

public final class DeferredValue<T> extends JobSupport implements CompletableDeferred<T> {
    @Override
    public final boolean completeExceptionally(Throwable exception) {
        // Wraps the failure so it can be proposed as a completion state just like an ordinary
        // value.
        CompletedExceptionally failure = new CompletedExceptionally(exception, false);
        Object state;
        // Retries only while COMPLETING_RETRY comes back. COMPLETING_ALREADY yields false, and any
        // other answer, including waiting for children, yields true.
        do {
            state = tryMakeCompleting(getState(), failure);
            if (state == JobSupportKt.COMPLETING_ALREADY) {
                return false;
            }
            if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                return true;
            }
        } while (state == JobSupportKt.COMPLETING_RETRY);
        return true;
    }

    @Override
    public final Object await(Continuation<? super T> continuation) {
        // Whatever awaitInternal returns is passed back unchanged.
        Object result = awaitInternal((Continuation) continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final boolean complete(T value) {
        Object state;
        // Same loop as completeExceptionally, with the value itself as the proposed state.
        do {
            state = tryMakeCompleting(getState(), value);
            if (state == JobSupportKt.COMPLETING_ALREADY) {
                return false;
            }
            if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                return true;
            }
        } while (state == JobSupportKt.COMPLETING_RETRY);
        return true;
    }

    public DeferredValue(boolean active) {
        super(active);
    }

    /** Told when a deferred value's provider is ready. */
    public interface Handler<T> {
        void handle(ValueProvider<T> provider);
    }
}
