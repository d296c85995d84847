// Stand-in for Firebase Remote Config's fetch (the fetch handler's continuation): takes the back
// end's values into the fetched-values cache. The back end is in memory, so no fetch is throttled
// by the minimum interval.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public final class FetchTask implements Continuation<Map<String, String>, Task<Map<String, String>>> {
    private final ConfigFetchHandler fetchHandler;

    public FetchTask(ConfigFetchHandler fetchHandler, long minimumIntervalInSeconds, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
    }

    @Override
    public Task<Map<String, String>> then(Task<Map<String, String>> cached) {
        return fetchHandler.fetchedConfigsCache.put(RemoteConfigBackend.INSTANCE.fetch());
    }
}
