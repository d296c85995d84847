/*
 * Lazily parsed message value, plus the map entry and iterator wrappers that expose such values as
 * ordinary objects. The iterator wraps each entry whose value is a LazyMap in a LazyEntry, so
 * getValue returns the resolved message instead of the holder. setValue on that entry replaces the
 * held message directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.MessageLite;

public final class LazyMap extends LazyValue {
    @Override
    public final boolean equals(Object obj) { return getValue(null).equals(obj); }

    @Override
    public final int hashCode() { return getValue(null).hashCode(); }

    @Override
    public final String toString() { return getValue(null).toString(); }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        /**
         * Assigned by LazyIterator.next right after construction; it must be set before any method
         * is called.
         */
        public Map.Entry<K, LazyMap> entry;

        @Override
        public final K getKey() { return entry.getKey(); }

        @Override
        public final Object getValue() {
            LazyValue lazyField = (LazyMap) entry.getValue();
            // A null holder gives null instead of failing.
            return lazyField == null ? null : lazyField.getValue(null);
        }

        @Override
        public final Object setValue(Object message) {
            // Check if message is a MessageLite
            if (!(message instanceof MessageLite)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, "
                        + "and the value of MessageSet must be an instance of MessageLite");
            }

            // Get existing lazy field and set new message
            LazyValue lazyField = (LazyMap) entry.getValue();
            // The previous message is read straight from the field, so it is not resolved through
            // getValue.
            MessageLite prev = lazyField.value;
            // Clears cachedBytes so that the holder does not keep bytes that predate the new
            // message.
            lazyField.cachedBytes = null;
            lazyField.value = (MessageLite) message;
            return prev;
        }
    }

    public static final class LazyIterator<K> implements Iterator {
        public final Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) { this.iterator = iterator; }

        @Override
        public final boolean hasNext() { return iterator.hasNext(); }

        @Override
        public final Object next() {
            Map.Entry entry = iterator.next();
            // Only entries holding a LazyMap are wrapped; every other entry is returned as it is.
            if (entry.getValue() instanceof LazyMap) {
                LazyEntry lazyEntry = new LazyEntry<>();
                lazyEntry.entry = entry;
                return lazyEntry;
            }
            return entry;
        }

        @Override
        public final void remove() { iterator.remove(); }
    }
}
