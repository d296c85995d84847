// Stands in for Play services base's api call runner base (com.google.android.gms.common.api.internal.zai) under the names ApiCallTask overrides.
package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallBase {
    public final int type;

    public ApiCallBase(int type) {
        this.type = type;
    }

    public abstract void onFailure(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void doExecute(ClientConnection connection) throws DeadObjectException;

    public abstract void registerListener(ResultRegistry registry, boolean flag);
}
