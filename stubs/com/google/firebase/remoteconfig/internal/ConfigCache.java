// Stand-in for a Firebase Remote Config values cache (fetched or active values), held in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigCache {
    private Map<String, String> values = Collections.emptyMap();

    public synchronized Map<String, String> get() {
        return values;
    }

    /** The cached values, as a task. */
    public synchronized Task<Map<String, String>> b() {
        return Tasks.forResult(values);
    }

    /** Loads the cached values (held in memory: at once). */
    public synchronized Task<Map<String, String>> load() {
        return b();
    }

    public synchronized Task<Map<String, String>> put(Map<String, String> newValues) {
        values = Collections.unmodifiableMap(new HashMap<>(newValues));
        return Tasks.forResult(values);
    }
}
