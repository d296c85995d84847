// Stands in for Guava's NaturalOrdering (package-private): values in their natural order.
package unnamed;

import java.util.Comparator;

public final class NaturalOrdering implements Comparator<Comparable> {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Comparable left, Comparable right) {
        // A null right goes to compareTo here; Guava throws NullPointerException first.
        return left.compareTo(right);
    }
}
