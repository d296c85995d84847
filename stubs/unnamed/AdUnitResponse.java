// Stands in for the unidentified ad unit response that a SessionFactory is given.
package unnamed;

public class AdUnitResponse {
}
