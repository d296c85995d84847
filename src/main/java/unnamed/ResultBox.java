package unnamed;

/**
 * Value holder whose value is an outcome of T.
 */
public final class ResultBox<T> extends ValueHolder<Outcome<? extends T>> {
}
