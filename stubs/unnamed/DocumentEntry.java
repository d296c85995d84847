// Stands in for Firestore's DocumentReference as its LRU delegate keeps them: a document key.
package unnamed;

public final class DocumentEntry {
    public final DocumentPath key;

    public DocumentEntry(DocumentPath key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DocumentEntry && key.equals(((DocumentEntry) obj).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
