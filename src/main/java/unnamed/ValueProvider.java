/*
 * A ValueSource that exposes its value through both getValue and get.
 */
package unnamed;

public interface ValueProvider<T> extends ValueSource<T> {
    T getValue();

    T get();
}
