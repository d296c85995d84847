// Stands in for Firestore's MutableDocument: a document at a read time, or an invalid one that holds only its key.
package unnamed;

public class MutableDoc implements Document {
    public final DocKey key;
    public final long readTime;
    public final boolean valid;
    public boolean pendingWrites;

    public MutableDoc(DocKey key, long readTime, boolean valid) {
        this.key = key;
        this.readTime = readTime;
        this.valid = valid;
    }

    public static MutableDoc invalid(DocKey key) {
        return new MutableDoc(key, 0, false);
    }

    @Override
    public DocKey getKey() {
        return key;
    }

    @Override
    public boolean hasPendingWrites() {
        return pendingWrites;
    }
}
