/*
 * Two-slot holder whose kind field decides how the untyped first and second slots are read. The
 * roles include a Room database with an identity set, Resources with a package name for string
 * lookup, trigger registration callbacks, a marker file, paired sorted sets of KeyRef entries, a
 * cross-process file lock, an RPC continuation, a token listener and a pair with swapped slots.
 * Each method casts the slots to the types its role expects, so the kind and the slot contents
 * must match the method used.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.veltania.scooters.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;
import androidx.core.util.Pair;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedHolder implements Continuation, OnSuccessListener {
    public final int kind;
    public Object first;
    public Object second;

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Only kinds 9 and 10 prefill the slots; any other kind passed here leaves both null.
        switch (kind) {
            case 9:
                this.first = new HashMap();
                this.second = new HashMap();
                break;
            case 10:
                // The first set is ordered by KeyRef.BY_KEY and the second by KeyRef.BY_ID;
                // containsElement searches the first, the type scans walk the second.
                this.first = new PersistentSet(Collections.emptyList(), KeyRef.BY_KEY);
                this.second = new PersistentSet(Collections.emptyList(), KeyRef.BY_ID);
                break;
        }
    }

    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4 keeps the Resources and the package that owns a known string resource, so getString
     * resolves names inside that package.
     */
    public TaggedHolder(Context context) {
        this.kind = 4;
        Guards.notNull(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 5 keeps the trigger record first and its service second, the layout onSuccess and
     * onRegisterFailed cast to.
     */
    public TaggedHolder(TriggerService service, TriggerRecord task) {
        this.kind = 5;
        this.first = task;
        this.second = service;
    }

    public TaggedHolder(String name) {
        this.kind = 6;
        this.first = name;
    }

    public TaggedHolder(RoomDatabase db) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(db, "database");
        this.first = db;
        Set invalidationTracker_newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(invalidationTracker_newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.second = invalidationTracker_newSetFromMap;
    }

    /**
     * Opens or creates generatefid.lock in the files directory and blocks in FileChannel.lock
     * until the lock is granted. Any IOException, Error or overlapping-lock exception is logged,
     * partly opened resources are closed and null is returned, so callers must handle null.
     */
    public static TaggedHolder acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e2) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e3) {
                }
            }
            return null;
        }
        return new TaggedHolder(12, channel, lock);
    }

    /**
     * Probes with KeyRef id 0 and the given key, then checks only the first entry the cursor
     * yields: true when its key equals doc, false otherwise or when nothing follows.
     */
    public final boolean containsElement(EntryKey doc) {
        KeyRef key = new KeyRef(0, doc);
        PersistentSet.Cursor cursor = ((PersistentSet) this.first).iteratorFrom(key);
        if (!cursor.source.hasNext()) {
            return false;
        }
        KeyRef ref = (KeyRef) cursor.next();
        return ref.key.equals(doc);
    }

    /**
     * Creates an empty file named by first under the FileStore's rootDir; an existing file is left
     * as is and an IOException is only logged.
     */
    public final void createMarkerFile() {
        try {
            FileStore fileManager = (FileStore) this.second;
            String str = (String) this.first;
            fileManager.getClass();
            new File(fileManager.rootDir, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.first), e);
        }
    }

    /** Looks up a string resource by name in the stored package; null when it does not exist. */
    public final String getString(String name) {
        int identifier = ((Resources) this.first).getIdentifier(name, "string", (String) this.second);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Bundle bundle = (Bundle) this.second;
        RpcClient client = (RpcClient) this.first;
        client.getClass();
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                task = client.sendRequest(bundle).onSuccessTask(RpcExecutors.DEFAULT, BleUtils.RESULT_CONTINUATION);
            }
        }
        return task;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Kind 5 finishes a trigger registration; every other kind is handled as a token result
        // for the FirebaseInstanceId in first and the stored token in second.
        switch (this.kind) {
            case 5:
                ((TriggerService) this.second).checkOnWorker();
                TriggerService service = (TriggerService) this.second;
                service.registering = false;
                service.runNext();
                ServiceLog logger = ((TriggerService) this.second).getLog();
                String str = ((TriggerRecord) this.first).uri;
                logger.verbose.log("registerTriggerAsync ran. uri", str);
                return;
            default:
                FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.first;
                com.google.firebase.iid.Store.Token storedToken = (com.google.firebase.iid.Store.Token) this.second;
                TokenResult result = (TokenResult) obj;
                firebaseInstanceId.getClass();
                String token = result.getToken();
                // Listeners hear the token only when none was stored or it changed: stored abc
                // with new abc notifies nobody, new xyz sends xyz to each listener.
                if (storedToken == null || !token.equals(storedToken.token)) {
                    for (TokenListeners.Listener listener : (ArrayList<TokenListeners.Listener>) firebaseInstanceId.h) {
                        listener.onNewToken(token);
                    }
                }
                return;
        }
    }

    /**
     * Failure path for kind 5: the same worker check, flag reset and runNext as onSuccess, then
     * the throwable is logged as an error.
     */
    public final void onRegisterFailed(Throwable th) {
        ((TriggerService) this.second).checkOnWorker();
        ((TriggerService) this.second).registering = false;
        ((TriggerService) this.second).runNext();
        ((TriggerService) this.second).getLog().error.log("registerTriggerAsync failed with throwable", th);
    }

    /**
     * Releases the lock before closing its channel; an IOException is only logged, and one thrown
     * by release skips the close.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Scans the id-ordered second set from KeyRef(i, empty key) while entries keep id i,
     * collecting their keys and storing back each set returned by remove into both fields. For
     * entries (3,a), (3,b), (4,c) and i 3, it returns {a, b} and leaves only (4,c).
     */
    public final PersistentSet removeByType(int i) {
        EntryKey key = EntryKey.empty();
        KeyRef start = new KeyRef(i, key);
        PersistentSet.Cursor cursor = ((PersistentSet) this.second).iteratorFrom(start);
        PersistentSet keys = EntryKey.EMPTY_SET;
        while (cursor.source.hasNext()) {
            KeyRef ref = (KeyRef) cursor.next();
            if (ref.id != i) {
                break;
            }
            keys = keys.insert(ref.key);
            this.first = ((PersistentSet) this.first).remove(ref);
            this.second = ((PersistentSet) this.second).remove(ref);
        }
        return keys;
    }

    /**
     * Same scan as removeByType without removing anything, so both sets stay as they are.
     */
    public final PersistentSet filterByType(int i) {
        EntryKey key = EntryKey.empty();
        KeyRef start = new KeyRef(i, key);
        PersistentSet.Cursor cursor = ((PersistentSet) this.second).iteratorFrom(start);
        PersistentSet keys = EntryKey.EMPTY_SET;
        while (cursor.source.hasNext()) {
            KeyRef ref = (KeyRef) cursor.next();
            if (ref.id != i) {
                break;
            }
            keys = keys.insert(ref.key);
        }
        return keys;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Kind 2 equals an androidx Pair whose first matches this second and whose second matches
        // this first, nulls matching nulls; other kinds use identity.
        switch (this.kind) {
            case 2:
                if (!(obj instanceof Pair)) {
                    return false;
                }
                Pair pair = (Pair) obj;
                return (pair.first == this.second || (pair.first != null && pair.first.equals(this.second))) && (pair.second == this.first || (pair.second != null && pair.second.equals(this.first)));
            default:
                return super.equals(obj);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        switch (this.kind) {
            case 2:
                // XOR of both hashes with null as 0; XOR ignores order, so the swapped layout does
                // not change the result.
                int iHashCode = this.second == null ? 0 : this.second.hashCode();
                return this.first != null ? this.first.hashCode() ^ iHashCode : iHashCode;
            default:
                return super.hashCode();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 2:
                return "Pair{" + this.second + " " + this.first + "}";
            default:
                return super.toString();
        }
    }
}
