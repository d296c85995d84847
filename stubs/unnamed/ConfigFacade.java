// Stands in for FirebaseRemoteConfig as its load continuation reads it: the fetched and active caches and the executor.
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigCache;

import java.util.concurrent.Executor;

public class ConfigFacade {
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activeCache = new ConfigCache();
    public final Executor executor = Runnable::run;
}
