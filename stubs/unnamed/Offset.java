// Stands in for Firestore's FieldIndex.IndexOffset: read time, document key and largest batch id, ordered in that order.
package unnamed;

public final class Offset implements Comparable<Offset> {
    public final long readTime;
    public final DocKey documentKey;
    public final int batchId;

    public Offset(long readTime, DocKey documentKey, int batchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.batchId = batchId;
    }

    @Override
    public int compareTo(Offset other) {
        int byTime = Long.compare(readTime, other.readTime);
        if (byTime != 0) {
            return byTime;
        }
        int byKey = documentKey == null ? (other.documentKey == null ? 0 : -1)
                : other.documentKey == null ? 1 : documentKey.compareTo(other.documentKey);
        return byKey != 0 ? byKey : Integer.compare(batchId, other.batchId);
    }

    @Override
    public String toString() {
        return "Offset(" + readTime + ", " + documentKey + ", " + batchId + ")";
    }
}
