package unnamed;

import java.util.Iterator;

/**
 * Exposes items as an Iterable; each iterator() call delegates to items.
 */
public final class IterableWrapper implements Iterable<Object>, MappedMarker {

    public final ItemSequence items;

    public IterableWrapper(ItemSequenceImpl items) {
        this.items = items;
    }

    @Override
    public final Iterator<Object> iterator() {
        return items.iterator();
    }
}
