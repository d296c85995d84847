// Stands in for Firestore's Supplier held lazily: the value is made on the first get().
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazySupplier<T> {
    private final Function0<T> factory;
    private T value;

    public LazySupplier(Function0<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (value == null) {
            value = factory.invoke();
        }
        return value;
    }
}
