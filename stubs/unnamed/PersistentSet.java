// Stands in for Firestore's ImmutableSortedSet: a sorted set whose insert and remove give a new set.
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class PersistentSet {
    private final TreeSet<Object> elements;

    @SuppressWarnings("unchecked")
    public PersistentSet(List<?> elements, Comparator<?> comparator) {
        this.elements = new TreeSet<>((Comparator<Object>) comparator);
        this.elements.addAll(elements);
    }

    private PersistentSet(TreeSet<Object> elements) {
        this.elements = elements;
    }

    public PersistentSet insert(Object element) {
        TreeSet<Object> copy = new TreeSet<>(elements);
        copy.add(element);
        return new PersistentSet(copy);
    }

    public PersistentSet remove(Object element) {
        TreeSet<Object> copy = new TreeSet<>(elements);
        copy.remove(element);
        return new PersistentSet(copy);
    }

    /** Iterates from the first element at or after the given one. */
    public Cursor iteratorFrom(Object start) {
        return new Cursor(elements.tailSet(start, true).iterator());
    }

    public static final class Cursor {
        public final Iterator<Object> source;

        Cursor(Iterator<Object> source) {
            this.source = source;
        }

        public Object next() {
            return source.next();
        }
    }
}
