/*
 * Lets a subclass define a list by supplying only computeSize() and removeAt(int). The final
 * size() and remove(int) methods forward to those two, so a subclass cannot override them
 * directly.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class AbstractRemovableList<E> extends AbstractList<E> implements List<E>, KMutableList {
    public abstract int computeSize();

    public abstract E removeAt(int i);

    @Override // java.util.List
    public final E remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return computeSize();
    }
}
