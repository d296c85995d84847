// Stands in for the unidentified outcome type that a ResultBox holds.
package unnamed;

public class Outcome<T> {
}
