// Stands in for the unidentified key of the graph events that an EventCallback receives.
package unnamed;

public class EventKey {
}
