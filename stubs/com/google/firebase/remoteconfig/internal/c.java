// Stand-in for Firebase Remote Config's fetch handler: the fetched values, the settings store and
// the fetch headers; FetchTask fetches from the in-memory back end (unnamed.RemoteConfigBackend).
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 12 * 60 * 60;

    /** Runs the fetch continuations: the back end is in memory, so on the calling thread. */
    public final Executor c = Runnable::run;

    /** The fetched values, not active until activated. */
    public final ConfigCache e = new ConfigCache();

    /** The settings store. */
    public final d g = new d();

    /** Headers sent with every fetch. */
    public final Map<String, String> h = new HashMap<>();

    /** The waits, in minutes, before each fetch retried after a throttled one. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    /** A fetch's response: the values fetched (null when the back end had nothing new). */
    public static final class a {
        public final b b;

        public a(b values) {
            this.b = values;
        }
    }
}
