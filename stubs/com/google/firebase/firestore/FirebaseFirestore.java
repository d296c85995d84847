// Stand-in for Cloud Firestore (FirebaseFirestore), which is not served: the settings Application applies,
// and the documents of the in-memory back end (unnamed.CloudBackend).
package com.google.firebase.firestore;

import unnamed.CloudBackend;
import unnamed.FirestoreProvider;

public final class FirebaseFirestore {
    /** Guards the settings and the client. */
    public final Object b = new Object();

    /** The settings the client starts with. */
    public FirebaseFirestoreSettings h = new FirebaseFirestoreSettings.Builder().build();

    /** The client, once started; the settings can no longer change then. */
    public Object i;

    public static FirebaseFirestore getInstance() {
        return FirestoreProvider.getFirestore();
    }

    public DocumentReference document(String path) {
        synchronized (b) {
            if (i == null) {
                i = CloudBackend.INSTANCE;
            }
        }
        return new DocumentReference(path);
    }
}
