// Stands in for the shader cache of Lottie's gradient contents: values by key, kept in AndroidX's LongSparseArray.
package unnamed;

import androidx.collection.LongSparseArray;

public final class GradientCache<T> {
    private final LongSparseArray<T> values = new LongSparseArray<>();

    @SuppressWarnings("unchecked")
    public T get(Object valueIfKeyNotFound, long key) {
        return values.get(key, (T) valueIfKeyNotFound);
    }

    public void put(T value, long key) {
        values.put(key, value);
    }
}
