// Stand-in for Cloud Firestore's EventListener, which is not served: told of each snapshot or error.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
