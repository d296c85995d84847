// Stands in for the unidentified scope that a Selector is tested against.
package unnamed;

public class Scope {
}
