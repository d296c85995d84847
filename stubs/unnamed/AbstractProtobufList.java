// Stands in for protobuf-lite's AbstractProtobufList (package-private in com.google.protobuf): a list that can be frozen.
package unnamed;

import java.util.AbstractList;

/**
 * Unlike protobuf's class, add, remove and clear are not checked through ensureIsMutable here.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> {
    public boolean isMutable = true;

    public void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
