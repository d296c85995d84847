// Stands in for Firestore's DocumentReference in a ReferenceSet: a document key with a target or batch id, ordered by key then id (BY_KEY) or by id then key (BY_ID).
package unnamed;

import java.util.Comparator;

public final class KeyRef {
    public static final Comparator<KeyRef> BY_KEY = (a, b) -> {
        int cmp = a.key.compareTo(b.key);
        return cmp != 0 ? cmp : Integer.compare(a.id, b.id);
    };
    public static final Comparator<KeyRef> BY_ID = (a, b) -> {
        int cmp = Integer.compare(a.id, b.id);
        return cmp != 0 ? cmp : a.key.compareTo(b.key);
    };

    public final int id;
    public final EntryKey key;

    public KeyRef(int id, EntryKey key) {
        this.id = id;
        this.key = key;
    }
}
