// Stand-in for the Remote Config realtime-update listener: activates the values an update brought.
package unnamed;

import java.util.Set;

public final class ConfigUpdateListener {
    public void onUpdate(Set<String> updatedKeys) {
        RemoteConfigHolder.getRemoteConfig().activate();
    }
}
