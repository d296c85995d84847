// Stand-in for the Firestore Kotlin settings block (firestoreSettings { }) that Application applies:
// it keeps the builder's defaults.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

public final class FirestoreInitializer {
    public static final FirestoreInitializer INSTANCE = new FirestoreInitializer();

    public void invoke(FirebaseFirestoreSettings.Builder builder) {
    }
}
