// Stands in for the unidentified configuration that a DataProvider exposes.
package unnamed;

public class ProviderConfig {
}
