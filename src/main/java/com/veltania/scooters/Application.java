/*
 * Runs once at process start: it publishes the app's private SharedPreferences, sets up Firebase
 * Remote Config, starts an asynchronous fetch-then-activate chain, and registers a realtime update
 * listener. It then builds or reuses the Room database singleton and stores it in the static
 * database field, and finally applies Firestore settings. The Remote Config work runs on the
 * config's executors, and onCreate does not wait for it. The Firestore step throws if field i is
 * already set and h holds different settings.
 */
package com.veltania.scooters;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.veltania.scooters.data.DatabaseBuilder;

import java.util.HashMap;

import unnamed.ConfigRepository;
import unnamed.ConfigSetupTask;
import unnamed.ConfigUpdateListener;
import unnamed.ConfigUpdateNotifier;
import unnamed.FetchCompleteListener;
import unnamed.FetchTask;
import unnamed.FirebaseEntry;
import unnamed.FirestoreInitializer;
import unnamed.FirestoreProvider;
import unnamed.PrefsHolder;
import unnamed.RemoteConfigHolder;
import unnamed.RemoteConfigSettings;
import unnamed.ResultMapper;
import unnamed.DirectExecutor;
import unnamed.SettingsInitializer;
import kotlin.text.StringsKt;
import unnamed.SuccessHandler;

public final class Application extends android.app.Application {
    /**
     * Static handle filled near the end of onCreate, so any code reading it before that line sees
     * null.
     */
    public static DatabaseBuilder database;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Uses the package name as the preferences file name, and MODE_PRIVATE keeps the file to
        // this app.
        SharedPreferences sharedPref = this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        PrefsHolder.sharedPreferences = sharedPref;

        // Remote config: apply settings
        FirebaseEntry firebase = RemoteConfigHolder.FIREBASE;
        SettingsInitializer settingsInitializer = SettingsInitializer.INSTANCE;
        RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
        // The initializer fills the builder, and the settings object is only built from it
        // afterwards, so the order of these two lines matters.
        settingsInitializer.invoke(settingsBuilder);
        RemoteConfigSettings settings = new RemoteConfigSettings(settingsBuilder);
        ConfigRepository remoteConfig = RemoteConfigHolder.getRemoteConfig();
        ConfigSetupTask setupTask = new ConfigSetupTask(1, remoteConfig, settings);
        // Tasks.call queues setupTask on the config's executor and returns at once; the returned
        // Task is dropped, so a failure there never reaches onCreate.
        Tasks.call(remoteConfig.executor, setupTask);

        // Remote config: fetch, then activate
        ConfigRepository fetchConfig = RemoteConfigHolder.getRemoteConfig();
        ConfigFetchHandler fetchHandler = fetchConfig.fetchHandler;
        ConfigMetadataClient metadata = fetchHandler.metadataClient;
        long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        // Uses the interval saved in the metadata settings, and falls back to the library default
        // only when no value is stored.
        long minimumInterval = metadata.settings.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copies the handler's custom headers, so adding the fetch-type header below leaves the
        // handler's own map unchanged.
        HashMap headers = new HashMap<>(fetchHandler.customHttpHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cacheTask = fetchHandler.fetchedConfigsCache.b();
        FetchTask fetchTask = new FetchTask(fetchHandler, minimumInterval, headers);
        // Chain: wait for the cached-configs task, run FetchTask on the handler's executor, then
        // map the result on DirectExecutor, which runs on whichever thread completes the fetch.
        Task fetchResult = cacheTask.continueWithTask(fetchHandler.executor, fetchTask).onSuccessTask(DirectExecutor.INSTANCE, new ResultMapper(21));
        SuccessHandler activateHandler = new SuccessHandler(fetchConfig, 10);
        // onSuccessTask skips activation when the fetch chain fails, while the completion listener
        // runs in both the success and the failure case.
        fetchResult.onSuccessTask(fetchConfig.executor, activateHandler).addOnCompleteListener(new FetchCompleteListener());

        // Remote config: listen for realtime updates
        ConfigRepository updateConfig = RemoteConfigHolder.getRemoteConfig();
        ConfigUpdateListener updateListener = new ConfigUpdateListener();
        ConfigUpdateNotifier notifier = updateConfig.updateNotifier;
        // Both blocks lock the same notifier, and Java monitors are reentrant, so the nested lock
        // cannot deadlock. The stream is started only when the listener list is not empty, a check
        // that right after the add always passes.
        synchronized (notifier) {
            notifier.listeners.add(updateListener);
            synchronized (notifier) {
                if (!notifier.listeners.isEmpty()) {
                    notifier.streamClient.startStream(0L);
                }
            }
        }

        DatabaseBuilder.Companion lock = DatabaseBuilder.companion;
        DatabaseBuilder instance = DatabaseBuilder.instance;
        // Builds the database only when no instance exists yet; otherwise the existing one is
        // reused.
        if (instance == null) {
            synchronized (lock) {
                Context applicationContext = getApplicationContext();
                // The name is a fixed non-blank literal, so this check never throws here; it
                // guards Room's rule against blank names.
                if (StringsKt.isBlank("veltania-db")) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                            .toString());
                }
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, DatabaseBuilder.class, "veltania-db");
                // Room needs a migration for each version step it is asked to upgrade through, so
                // both migrations are registered before build().
                builder.addMigrations(DatabaseBuilder.migration56, DatabaseBuilder.migration67);
                instance = (DatabaseBuilder) builder.build();
                // Storing the built instance in the shared static lets later checks at the top of
                // this block reuse it.
                DatabaseBuilder.instance = instance;
            }
        }
        database = instance;

        FirestoreInitializer firestoreInitializer = FirestoreInitializer.INSTANCE;
        com.google.firebase.firestore.FirebaseFirestoreSettings.Builder firestoreSettingsBuilder = new com.google.firebase.firestore.FirebaseFirestoreSettings.Builder();
        firestoreInitializer.invoke(firestoreSettingsBuilder);
        com.google.firebase.firestore.FirebaseFirestoreSettings firestoreSettings = firestoreSettingsBuilder.build();
        FirebaseFirestore firestore = FirestoreProvider.getFirestore();
        // Under the lock on b, the new settings replace h, unless i is non-null and h differs from
        // them, in which case an IllegalStateException is thrown instead.
        synchronized (firestore.b) {
            if (firestore.i != null && !firestore.h.equals(firestoreSettings)) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
            }
            firestore.h = firestoreSettings;
        }
    }
}
