// Stands in for Firestore's Supplier: a value computed on each get().
package unnamed;

public interface Source<T> {
    T get();
}
