// Stands in for Firebase components' Provider: a source of a value.
package unnamed;

public interface ValueSource<T> {
    T value();
}
