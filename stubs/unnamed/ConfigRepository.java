// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): its fetch handler, its active values
// and its realtime-update notifier, held in memory for the process.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCache;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigRepository {
    /** Runs settings and activation: the values are in memory, so on the calling thread. */
    public final Executor executor = Runnable::run;

    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();

    public final ConfigCache activeCache = new ConfigCache();

    public final ConfigUpdateNotifier updateNotifier = new ConfigUpdateNotifier(this);

    /** Makes the fetched values the active ones; the result tells whether the active values changed. */
    public Task<Boolean> activate() {
        Map<String, String> fetched = fetchHandler.fetchedConfigsCache.get();
        if (fetched.equals(activeCache.get())) {
            return Tasks.forResult(false);
        }
        activeCache.put(fetched);
        return Tasks.forResult(true);
    }

    /** The active value of the key; false when the key has none. */
    public boolean getBoolean(String key) {
        // Only "true", in any case, gives true here; Firebase also reads 1, t, yes, y and on as
        // true.
        return Boolean.parseBoolean(activeCache.get().get(key));
    }
}
