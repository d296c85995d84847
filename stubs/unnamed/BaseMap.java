// Stands in for protobuf-lite's SmallSortedMap (package-private in com.google.protobuf): the first entries kept in a sorted list, the rest in an overflow map; release makes it read-only.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class BaseMap<K, V> extends AbstractMap<K, V> {
    public final int maxArraySize;
    public List<Map.Entry<K, V>> entryList = new ArrayList<>();
    public Map<K, V> overflowEntries = new TreeMap<>();
    public boolean frozen;

    public BaseMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public Map.Entry<K, V> getEntry(int index) {
        return entryList.get(index);
    }

    /** The entries past the sorted list. */
    public Iterable<Map.Entry<K, V>> getEntries() {
        return overflowEntries.entrySet();
    }

    public void release() {
        if (!frozen) {
            entryList = Collections.unmodifiableList(entryList);
            overflowEntries = Collections.unmodifiableMap(overflowEntries);
            frozen = true;
        }
    }

    @SuppressWarnings("unchecked")
    private int search(Object key) {
        int low = 0;
        int high = entryList.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = ((Comparable<Object>) key).compareTo(entryList.get(mid).getKey());
            if (cmp == 0) {
                return mid;
            }
            if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    @Override
    public V put(K key, V value) {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
        int index = search(key);
        if (index >= 0) {
            return entryList.get(index).setValue(value);
        }
        int insertAt = -(index + 1);
        if (insertAt >= maxArraySize) {
            return overflowEntries.put(key, value);
        }
        if (entryList.size() == maxArraySize) {
            Map.Entry<K, V> last = entryList.remove(maxArraySize - 1);
            overflowEntries.put(last.getKey(), last.getValue());
        }
        entryList.add(insertAt, new SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public V get(Object key) {
        int index = search(key);
        return index >= 0 ? entryList.get(index).getValue() : overflowEntries.get(key);
    }

    /** The sorted list's entries, then the overflow's, which all sort after them. */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A copy, not the live entry set of protobuf's SmallSortedMap: later puts don't show in
        // it, and remove, clear and iterator removal throw here.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>(entryList);
        entries.addAll(overflowEntries.entrySet());
        return Collections.unmodifiableSet(entries);
    }
}
