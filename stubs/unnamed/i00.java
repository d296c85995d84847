// Stands in for an R8-named Firebase component singleton.
package unnamed;

public final class i00 {
    public static final i00 INSTANCE = new i00();

    private i00() {
    }
}
