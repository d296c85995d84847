// Stands in for the unidentified source that a BoundAdapter holds as its delegate.
package unnamed;

public class BoundSource {
}
