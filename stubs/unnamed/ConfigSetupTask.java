// Stand-in for the task of Firebase Remote Config's setConfigSettingsAsync (lambda kind 1): stores
// the settings in the fetch handler's settings store.
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigSetupTask implements Callable<Void> {
    private final ConfigRepository remoteConfig;
    private final RemoteConfigSettings settings;

    public ConfigSetupTask(int kind, ConfigRepository remoteConfig, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only the minimum fetch interval is stored here; Firebase also stores the fetch timeout.
        remoteConfig.fetchHandler.metadataClient.settings.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds);
        return null;
    }
}
