package unnamed;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** Property whose value can also be set on an object of type T
 * @param <T> type of object property belongs to
 * @param <V> type of property value
 */
public interface MutableProperty<T, V> extends ReadOnlyProperty<T, V> {
    /**
     * Writes the property value for the given receiver object.
     */
    void setValue(T thisRef, KProperty<?> property, V value);
}
