// Stands in for Play services base's pending-result registry (com.google.android.gms.common.api.internal.zaad): the calls still waiting for their status.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ResultRegistry {
    public final Map<BasePendingResult<?>, Boolean> results = Collections.synchronizedMap(new WeakHashMap<>());
}
