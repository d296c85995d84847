// Stands in for Firestore's Document: a document's key and whether it has writes not yet sent.
package unnamed;

public interface Document {
    DocKey getKey();

    boolean hasPendingWrites();
}
