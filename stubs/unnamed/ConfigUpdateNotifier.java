// Stand-in for Firebase Remote Config's realtime handler: while its stream runs, each value the back
// end publishes is fetched and the listeners are told which keys changed.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ConfigUpdateNotifier {
    public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();

    public final StreamClient streamClient = new StreamClient();

    private final ConfigRepository remoteConfig;

    public ConfigUpdateNotifier(ConfigRepository remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public final class StreamClient {
        private boolean started;

        /** Opens the stream once; the back end is in memory, so there is nothing to wait for. */
        public synchronized void startStream(long delayMillis) {
            // The delay is ignored here; Firebase's realtime client waits it out before
            // connecting.
            if (!started) {
                started = true;
                RemoteConfigBackend.INSTANCE.openStream(this::onPublished);
            }
        }

        private void onPublished() {
            Map<String, String> fetched = RemoteConfigBackend.INSTANCE.fetch();
            Map<String, String> active = remoteConfig.activeCache.get();
            Set<String> updatedKeys = new HashSet<>(fetched.keySet());
            updatedKeys.addAll(active.keySet());
            updatedKeys.removeIf(key -> Objects.equals(fetched.get(key), active.get(key)));
            remoteConfig.fetchHandler.fetchedConfigsCache.put(fetched);
            if (!updatedKeys.isEmpty()) {
                ArrayList<ConfigUpdateListener> current;
                synchronized (ConfigUpdateNotifier.this) {
                    current = new ArrayList<>(listeners);
                }
                for (ConfigUpdateListener listener : current) {
                    listener.onUpdate(updatedKeys);
                }
            }
        }
    }
}
