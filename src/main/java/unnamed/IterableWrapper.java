/*
 * Adapts a Kotlin Sequence to a Java Iterable so it can be used in for-each loops; each iterator
 * call hands back the sequence's own iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class IterableWrapper implements Iterable<Object>, KMappedMarker {

    public final Sequence items;

    public IterableWrapper(Sequence items) {
        this.items = items;
    }

    @Override
    public final Iterator<Object> iterator() {
        return items.iterator();
    }
}
