// Stands in for the unidentified opening method that a SessionFactory is given.
package unnamed;

public class OpeningMethod {
}
