// Stands in for the unidentified first shared variant of ScanResultFactory.Instances.
package unnamed;

public final class PrimaryScanVariant {
}
