// Stands in for the unidentified session type that a SessionFactory creates.
package unnamed;

public class Session {
}
