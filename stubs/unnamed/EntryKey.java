// Stands in for Firestore's DocumentKey as ReferenceSet uses it: empty() sorts before every other key.
package unnamed;

import java.util.Collections;

public final class EntryKey implements Comparable<EntryKey> {
    public static final PersistentSet EMPTY_SET = new PersistentSet(Collections.emptyList(), (EntryKey a, EntryKey b) -> a.compareTo(b));

    public final String path;

    public EntryKey(String path) {
        this.path = path;
    }

    public static EntryKey empty() {
        return new EntryKey("");
    }

    @Override
    public int compareTo(EntryKey other) {
        // Whole strings are compared; Firestore's DocumentKey compares path segments.
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EntryKey && path.equals(((EntryKey) obj).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
