// Stands in for Firestore's Overlay: a local mutation of a document and the batch it belongs to.
package unnamed;

public class Overlay {
    private final int batchId;
    private final Mutation mutation;

    public Overlay(int batchId, Mutation mutation) {
        this.batchId = batchId;
        this.mutation = mutation;
    }

    public int getBatchId() {
        return batchId;
    }

    public Mutation getMutation() {
        return mutation;
    }
}
