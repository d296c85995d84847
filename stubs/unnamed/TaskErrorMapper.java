// Stands in for Firestore's util.Util: comparing two values that may be null, and the natural order.
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class TaskErrorMapper {
    public static final NaturalOrdering naturalOrder = NaturalOrdering.INSTANCE;

    private TaskErrorMapper() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
