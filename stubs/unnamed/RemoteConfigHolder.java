// Stand-in for the Firebase Remote Config Kotlin accessors (Firebase, Firebase.remoteConfig).
package unnamed;

public final class RemoteConfigHolder {
    public static final FirebaseEntry FIREBASE = new FirebaseEntry();

    private static final ConfigRepository REMOTE_CONFIG = new ConfigRepository();

    public static ConfigRepository getRemoteConfig() {
        return REMOTE_CONFIG;
    }
}
