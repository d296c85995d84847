package unnamed;

import kotlinx.coroutines.Job;

public final class NoRetryPolicy extends RetryBase {
    public NoRetryPolicy(final Job parent) {
        super(parent);
    }

    @Override
    public final boolean shouldRetry(final Throwable error) {
        // Never retries, whatever the error.
        return false;
    }
}
