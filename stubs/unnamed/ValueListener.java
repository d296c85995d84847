// Stands in for the unidentified listener that a ScanResultFactory's request reports to.
package unnamed;

public interface ValueListener<T> {
}
