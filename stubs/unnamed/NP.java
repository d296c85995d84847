// Stands in for the R8-named Firebase/datatransport function type NP.a.
package unnamed;

public final class NP {
    private NP() {
    }

    public interface a {
        Object apply(Object value);
    }
}
