// Stands in for what a frame sink writes from (unidentified).
package unnamed;

public final class WriteSource {
}
