// Stands in for the R8-named value a cq callback is handed (unidentified).
package unnamed;

public final class CK {
}
