// Stands in for Firestore's LocalDocumentsResult: the documents a batch of overlays gives, and that batch's id.
package unnamed;

import java.util.Map;

public final class ViewResult {
    public final int batchId;
    public final SortedDocMap<DocKey, Document> documents;

    private ViewResult(int batchId, SortedDocMap<DocKey, Document> documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public static ViewResult of(int batchId, Map<DocKey, Document> documents) {
        return new ViewResult(batchId, new SortedDocMap<>(documents));
    }
}
