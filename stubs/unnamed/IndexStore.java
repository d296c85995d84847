// Stands in for Firestore's IndexManager: the collection groups to index, their offsets and the entries written, in memory.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class IndexStore {
    public final ArrayDeque<String> pendingGroups = new ArrayDeque<>();
    public final Map<String, Offset> offsets = new HashMap<>();
    public final Map<DocKey, Document> entries = new HashMap<>();

    /** The group least recently indexed goes to the back once its offset is updated. */
    public synchronized String nextCollectionGroup() {
        return pendingGroups.peekFirst();
    }

    public synchronized Offset minOffset(String collectionGroup) {
        Offset offset = offsets.get(collectionGroup);
        return offset != null ? offset : new Offset(0, null, -1);
    }

    public synchronized void updateEntries(SortedDocMap<DocKey, Document> documents) {
        for (Map.Entry<DocKey, Document> entry : documents) {
            entries.put(entry.getKey(), entry.getValue());
        }
    }

    public synchronized void updateCollectionGroup(String collectionGroup, Offset offset) {
        offsets.put(collectionGroup, offset);
        if (pendingGroups.remove(collectionGroup)) {
            pendingGroups.addLast(collectionGroup);
        }
    }
}
