/*
 * Map whose release, unless frozen, first checks that every key is a KeyHolder.Key and then defers
 * to the base release.
 */
package unnamed;

import java.util.Map;

public final class ClearableMap
        extends BaseMap<Object, Object> {

    @Override
    public final void release() {
        if (!frozen) {
            for (int startKey = 0; startKey < entryList.size(); startKey++) {
                ((KeyHolder.Key) getEntry(startKey).getKey()).getClass();
            }

            for (Map.Entry<Object, Object> endKey : getEntries()) {
                ((KeyHolder.Key) endKey.getKey()).getClass();
            }
        }
        super.release();
    }

    public ClearableMap(int initialCapacity) {
        super(initialCapacity);
    }

}
