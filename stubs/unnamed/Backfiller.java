// Stands in for Firestore's IndexBackfiller: the index manager, the documents view and how many documents one run may index.
package unnamed;

public class Backfiller {
    public final LazySupplier<IndexStore> indexManager;
    public final LazySupplier<DocumentsView> documentsView;
    public final int maxDocuments;

    public Backfiller(LazySupplier<IndexStore> indexManager, LazySupplier<DocumentsView> documentsView, int maxDocuments) {
        this.indexManager = indexManager;
        this.documentsView = documentsView;
        this.maxDocuments = maxDocuments;
    }
}
