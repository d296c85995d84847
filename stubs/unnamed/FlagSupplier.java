// Stands in for a Play measurement flag supplier.
package unnamed;

public interface FlagSupplier {
    Object get();
}
