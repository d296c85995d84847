/*
 * Lazy value whose isInitialized reports hasValue by default.
 */
package unnamed;

import kotlin.Lazy;

public interface DialogKey<T> extends Lazy<T> {
    boolean hasValue();

    T getValue();

    default boolean isInitialized() {
        return hasValue();
    }
}
