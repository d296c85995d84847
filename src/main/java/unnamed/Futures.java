/*
 * Delivers a finished future's outcome to a TaggedHolder and reads completed futures without
 * losing interrupts. CallbackRunnable first asks for a failure through the internal fast path,
 * then reads the value with getUninterruptibly. A value goes to onSuccess and any failure to
 * onRegisterFailed, once per run. getUninterruptibly expects a future that is already done.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

public final class Futures extends AbstractSingleton {

    public static final class CallbackRunnable<V> implements Runnable {
        public final Future<V> future;
        public final TaggedHolder callback;

        public CallbackRunnable(ListenableFuture future, TaggedHolder taggedHolder) {
            this.future = future;
            this.callback = taggedHolder;
        }

        @Override
        public final void run() {
            Future<V> future = this.future;
            boolean z = future instanceof InternalFutureFailureAccess;
            TaggedHolder callback = this.callback;
            if (z) {
                // Returns the failure directly when the future exposes it, skipping exception
                // wrapping; null falls through to the normal get path.
                Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                if (failure != null) {
                    callback.onRegisterFailed(failure);
                    return;
                }
            }
            Object value;
            try {
                value = Futures.getUninterruptibly(future);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so the callback sees the original cause.
                callback.onRegisterFailed(e.getCause());
                return;
            } catch (RuntimeException | Error e2) {
                callback.onRegisterFailed(e2);
                return;
            }
            callback.onSuccess(value);
        }

        @Override
        public final String toString() {
            ObjectStringHelper.Builder builder = ObjectStringHelper.of(this);
            ObjectStringHelper.Builder.ValueHolder valueHolder = new ObjectStringHelper.Builder.ValueHolder();
            builder.tail.next = valueHolder;
            builder.tail = valueHolder;
            valueHolder.value = this.callback;
            return builder.toString();
        }
    }

    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        V v;
        // isDone() is passed as the condition, together with the future for the message.
        FragmentUtils.checkStateObject(future, "Future was expected to be done: %s", future.isDone());
        boolean interrupted = false;
        while (true) {
            try {
                v = future.get();
                break;
            } catch (InterruptedException unused) {
                // The interrupt is swallowed and get() is retried. The flag is restored afterwards
                // so callers still see it.
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    // Restore the interrupt flag before rethrowing as well.
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return v;
    }
}
