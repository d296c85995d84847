package unnamed;

public interface FailureCallback extends ExecutionContext.Element {

    void onFailure(ExecutionContext context, Throwable exception);

    /**
     * Key under which a FailureCallback is stored in and looked up from an ExecutionContext.
     */
    final class Factory implements ExecutionContext.Key<FailureCallback> {
        public static final FailureCallback.Factory INSTANCE = new FailureCallback.Factory();
    }
}
