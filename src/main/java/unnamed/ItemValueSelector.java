/*
 * Kotlin function of arity one returning the value field of a ValueEntry; SELECTOR is a shared
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemValueSelector extends Lambda implements Function1 {
    public static final ItemValueSelector SELECTOR = new ItemValueSelector(1);

    public ItemValueSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ValueEntry entry = (ValueEntry) obj;
        // A null argument throws, naming the parameter it.
        Intrinsics.checkNotNullParameter(entry, "it");
        return entry.value;
    }
}
