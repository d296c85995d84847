// Stands in for Firebase components' Provider as a producer: hands out a value.
package unnamed;

public interface Producer<T> {
    T provide();
}
