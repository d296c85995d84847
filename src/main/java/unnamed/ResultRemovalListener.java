package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultRemovalListener implements PendingCall.StatusListener {
    public final ResultRegistry registry;
    public final BasePendingResult result;

    public ResultRemovalListener(ResultRegistry registry, com.google.android.gms.common.api.internal.a pendingCall) {
        this.registry = registry;
        this.result = pendingCall;
    }

    /**
     * Removes the call from the registry map once its status arrives, so completed calls are not
     * kept.
     */
    @Override
    public final void onComplete() {
        this.registry.results.remove(this.result);
    }
}
