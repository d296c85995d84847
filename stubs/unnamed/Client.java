// Stands in for the unidentified client type that an AppInfoProvider supplies.
package unnamed;

public class Client {
}
