// Stands in for Firebase's ExecutorsRegistrar (not served): its shared executors, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.CachedProvider;

public final class ExecutorsRegistrar {
    public static final CachedProvider<ScheduledExecutorService> a = new CachedProvider<>(Executors::newSingleThreadScheduledExecutor);
    public static final CachedProvider<ScheduledExecutorService> b = new CachedProvider<>(Executors::newSingleThreadScheduledExecutor);
    public static final CachedProvider<ScheduledExecutorService> c = new CachedProvider<>(Executors::newSingleThreadScheduledExecutor);

    private ExecutorsRegistrar() {
    }
}
