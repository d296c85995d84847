// Stand-in for Firebase Remote Config's ConfigFetchHandler: the fetched values, the settings store and
// the fetch headers; FetchTask fetches from the in-memory back end (unnamed.RemoteConfigBackend).
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    /** Runs the fetch continuations: the back end is in memory, so on the calling thread. */
    public final Executor executor = Runnable::run;

    /** The fetched values, not active until activated. */
    public final ConfigCache fetchedConfigsCache = new ConfigCache();

    /** The settings store. */
    public final ConfigMetadataClient metadataClient = new ConfigMetadataClient();

    /** Headers sent with every fetch. */
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    /** A fetch's response: the values fetched (null when the back end had nothing new). */
    public static final class FetchResponse {
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer values) {
            this.fetchedConfigs = values;
        }
    }
}
