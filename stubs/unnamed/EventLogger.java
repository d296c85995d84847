// Stands in for Firebase Sessions' EventGDTLogger (only its type is read).
package unnamed;

public class EventLogger {
}
