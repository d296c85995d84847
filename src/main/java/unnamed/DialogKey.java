package unnamed;

/**
 * Value slot that reports whether it holds a value separately from returning it.
 */
public interface DialogKey<T> {
    boolean hasValue();

    T getValue();
}
