// Stands in for Firestore's LocalDocumentsView: remote documents and local overlays, in memory, and the views of both.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DocumentsView {
    public final RemoteCache remoteCache = new RemoteCache();
    public final OverlayCache overlayCache = new OverlayCache();

    /** Remote documents by collection group. */
    public static class RemoteCache {
        public final Map<String, Map<DocKey, MutableDoc>> groups = new HashMap<>();

        /** Up to count documents of the group read after the offset, oldest first. */
        public synchronized Map<DocKey, MutableDoc> getAll(String collectionGroup, Offset offset, int count) {
            Map<DocKey, MutableDoc> found = new HashMap<>();
            Map<DocKey, MutableDoc> group = groups.get(collectionGroup);
            if (group == null) {
                return found;
            }
            for (MutableDoc doc : new TreeMap<>(group).values()) {
                // Read time alone is compared; Firestore's offset breaks read-time ties by
                // document key.
                if (found.size() < count && doc.readTime > offset.readTime) {
                    found.put(doc.key, doc);
                }
            }
            return found;
        }

        public synchronized MutableDoc getDocument(DocKey key) {
            for (Map<DocKey, MutableDoc> group : groups.values()) {
                if (group.containsKey(key)) {
                    return group.get(key);
                }
            }
            return MutableDoc.invalid(key);
        }
    }

    /** Local overlays by collection group. */
    public static class OverlayCache {
        public final Map<String, Map<DocKey, Overlay>> groups = new HashMap<>();

        /** Up to count overlays of the group from batches after the given one. */
        public synchronized Map<DocKey, Overlay> getOverlays(int sinceBatchId, int count, String collectionGroup) {
            Map<DocKey, Overlay> found = new HashMap<>();
            Map<DocKey, Overlay> group = groups.get(collectionGroup);
            if (group == null) {
                return found;
            }
            for (Map.Entry<DocKey, Overlay> entry : group.entrySet()) {
                // Stops mid-batch at count; Firestore returns the last batch whole.
                if (found.size() < count && entry.getValue().getBatchId() > sinceBatchId) {
                    found.put(entry.getKey(), entry.getValue());
                }
            }
            return found;
        }
    }

    /** Adds the overlays of the keys that have none yet. */
    public void populateOverlays(Map<DocKey, Overlay> overlays, Set<DocKey> keys) {
        for (DocKey key : keys) {
            if (!overlays.containsKey(key)) {
                for (Map<DocKey, Overlay> group : overlayCache.groups.values()) {
                    if (group.containsKey(key)) {
                        overlays.put(key, group.get(key));
                    }
                }
            }
        }
    }

    /** Each document as its overlay leaves it: a document with an overlay has a write not yet sent. */
    public Map<DocKey, Document> computeViews(Map<DocKey, MutableDoc> documents, Map<DocKey, Overlay> overlays, Set<DocKey> existenceChanged) {
        Map<DocKey, Document> views = new HashMap<>();
        for (Map.Entry<DocKey, MutableDoc> entry : documents.entrySet()) {
            MutableDoc doc = entry.getValue();
            // Overlay mutations are not applied and existenceChanged is unused, unlike Firestore.
            doc.pendingWrites = overlays.containsKey(entry.getKey());
            views.put(entry.getKey(), doc);
        }
        return views;
    }
}
