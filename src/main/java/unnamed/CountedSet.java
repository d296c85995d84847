/*
 * Set base class whose size is whatever the subclass's count() reports.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class CountedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    public abstract int count();

    @Override
    public final int size() { return count(); }
}
