// Stands in for a Play measurement flag supplier.
package unnamed;

public interface Supplier {
    Object get();
}
