// Stands in for the unidentified base class that ScooterBase extends; nothing of it is called.
package unnamed;

public class BaseScooterRoot {
}
