// Stands in for kotlin.collections.CollectionsKt under its R8 name B3 (o0 = collectionSizeOrDefault(10)).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class B3 {
    private B3() {
    }

    public static int o0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
