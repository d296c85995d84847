// Stands in for Firebase components' lazy holder: the value once it has loaded.
package unnamed;

public class LazyHolder {
    public volatile LoadedValue value;
}
