// Stand-in for Firebase Remote Config's ConfigContainer: one set of values and when they were fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigContainer {
    public final Map<String, String> values;
    public final long fetchTime;

    public ConfigContainer(Map<String, String> values, long fetchTime) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
        this.fetchTime = fetchTime;
    }
}
