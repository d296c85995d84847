// Stands in for the unidentified request that a ScanResultFactory makes.
package unnamed;

public class PendingRequest<T> {
}
