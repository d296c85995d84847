// Stands in for the unidentified storage that a DataProvider exposes.
package unnamed;

public class ProviderStorage {
}
