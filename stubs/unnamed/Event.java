// Stands in for the unidentified event type that an EventListener receives.
package unnamed;

public class Event {
}
