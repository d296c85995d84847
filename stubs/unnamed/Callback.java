// Stands in for an unidentified library callback that takes a value; R names its result type.
package unnamed;

public interface Callback<T, R> {
    void onResult(T value);
}
