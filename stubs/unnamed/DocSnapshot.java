// Stands in for Firestore's DocumentSnapshot as its task continuation builds it: firestore, key, document and metadata.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

public class DocSnapshot {
    public final FirebaseFirestore firestore;
    public final DocKey key;
    public final Document document;
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    public DocSnapshot(FirebaseFirestore firestore, DocKey key, Document document, boolean fromCache, boolean hasPendingWrites) {
        this.firestore = firestore;
        this.key = key;
        this.document = document;
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }
}
