// Stands in for the unidentified report that a ScanResultFactory's requests yield.
package unnamed;

public class ScanReport {
}
