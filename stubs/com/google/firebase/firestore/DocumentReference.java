// Stand-in for Cloud Firestore's DocumentReference, which is not served: reads a document of the in-memory
// back end, and tells a snapshot listener of it on the main thread at once and after each change to it.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import unnamed.CloudBackend;
import unnamed.DocKey;

public final class DocumentReference {
    private final String path;
    /** The document's key and its Firestore, as the task continuations read them. */
    public final DocKey a;
    public final FirebaseFirestore b;

    DocumentReference(String path) {
        this.path = path;
        this.a = new DocKey(path);
        this.b = FirebaseFirestore.getInstance();
    }

    public Task<DocumentSnapshot> get() {
        // Completed at once here; the real get waits on the cache or server.
        return Tasks.forResult(new DocumentSnapshot(CloudBackend.INSTANCE.document(path)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        Runnable onChange = new Runnable() {
            private Map<String, Object> told;

            @Override
            public void run() {
                synchronized (CloudBackend.INSTANCE) {
                    Map<String, Object> data = CloudBackend.INSTANCE.document(path);
                    if (told == null || !told.equals(data)) {
                        told = data;
                        mainThread.post(() -> listener.onEvent(new DocumentSnapshot(data), null));
                    }
                }
            }
        };
        CloudBackend.INSTANCE.addListener(path, onChange);
        onChange.run();
        return () -> CloudBackend.INSTANCE.removeListener(path, onChange);
    }
}
