// Stands in for Firestore's ImmutableSortedMap of documents by key.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SortedDocMap<K extends Comparable<K>, V> implements Iterable<Map.Entry<K, V>> {
    private final TreeMap<K, V> entries;

    public SortedDocMap(Map<K, V> entries) {
        this.entries = new TreeMap<>(entries);
    }

    public int size() {
        return entries.size();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return Collections.unmodifiableMap(entries).entrySet().iterator();
    }
}
