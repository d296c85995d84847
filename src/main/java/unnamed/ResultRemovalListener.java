/*
 * Removes a pending call from the registry's results map once the call reports completion,
 * whatever its status.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class ResultRemovalListener implements PendingResult.StatusListener {
    public final ResultRegistry registry;
    public final BasePendingResult result;

    public ResultRemovalListener(ResultRegistry registry, BasePendingResult pendingCall) {
        this.registry = registry;
        this.result = pendingCall;
    }

    @Override
    public final void onComplete(Status status) {
        this.registry.results.remove(this.result);
    }
}
