// Stands in for the unidentified second shared variant of ScanResultFactory.Instances.
package unnamed;

public final class SecondaryScanVariant {
}
