/*
 * Wraps one pending API method call as a runner task. doExecute runs the call against a connected
 * client, and failures and runtime exceptions become a failed result on the call. registerListener
 * tracks the call in a registry until it completes.
 */
package unnamed;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Map;
import com.google.android.gms.common.api.internal.BaseImplementation;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCallTask extends ApiCallBase {
    public final BaseImplementation.ApiMethodImpl method;

    public ApiCallTask(int i, BaseImplementation.ApiMethodImpl method) {
        super(i);
        Intrinsics.checkNotNull(method, "Null methods are not runnable.");
        this.method = method;
    }

    @Override
    public final void onFailure(Status status) {
        // An IllegalStateException from setting the result is logged and not rethrown, so
        // reporting a failure never fails the caller.
        try {
            this.method.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        // Uses status code 10, with a message built from the exception's simple class name and its
        // localized message.
        Status status = new Status(10, MathUtil.concat(runtimeException.getClass().getSimpleName(), ": ", runtimeException.getLocalizedMessage()));
        try {
            this.method.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void doExecute(ClientConnection p) throws DeadObjectException {
        // Only a RuntimeException is turned into a failed result; a DeadObjectException propagates
        // to the caller.
        try {
            this.method.run(p.client);
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void registerListener(ResultRegistry registry, boolean z) {
        Map map = registry.results;
        BaseImplementation.ApiMethodImpl pendingCall = this.method;
        map.put(pendingCall, Boolean.valueOf(z));
        // The listener removes the map entry once the call completes, so entries do not outlive
        // the call.
        pendingCall.addStatusListener(new ResultRemovalListener(registry, pendingCall));
    }
}
