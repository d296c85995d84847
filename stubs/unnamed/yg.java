// Stands in for the R8-named Firebase/datatransport function type yg.a.
package unnamed;

public final class yg {
    private yg() {
    }

    public interface a {
        Object apply(Object value);
    }
}
