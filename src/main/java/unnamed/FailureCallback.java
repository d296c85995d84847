package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FailureCallback extends CoroutineContext.Element {

    void onFailure(CoroutineContext context, Throwable exception);

    /**
     * Key under which a FailureCallback is stored in and looked up from a CoroutineContext.
     */
    final class Factory implements CoroutineContext.Key<FailureCallback> {
        public static final FailureCallback.Factory INSTANCE = new FailureCallback.Factory();
    }
}
