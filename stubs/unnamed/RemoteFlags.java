// Stand-in for FirebaseRemoteConfig.getInstance(): the app's Remote Config, read by its active values.
package unnamed;

public final class RemoteFlags {
    public static ConfigRepository getInstance() {
        return RemoteConfigHolder.getRemoteConfig();
    }
}
