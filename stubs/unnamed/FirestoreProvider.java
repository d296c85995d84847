// Stand-in for the Firestore Kotlin accessor (Firebase.firestore): the app's one Firestore instance.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreProvider {
    private static final FirebaseFirestore FIRESTORE = new FirebaseFirestore();

    public static FirebaseFirestore getFirestore() {
        return FIRESTORE;
    }
}
