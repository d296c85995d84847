package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

// Continues a Task<Void> by running the given Callable and returning its result.
public final class CallableContinuation implements Continuation<Void, Object> {
    public final Callable callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }

    /**
     * The incoming task is never inspected, so its result or failure has no effect. Exceptions
     * from the callable propagate unchanged.
     */
    @Override
    public final Object then(Task<Void> task) throws Exception {
        return callable.call();
    }
}
