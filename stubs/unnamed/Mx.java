// Stands in for the R8-named Firebase/datatransport function type Mx.a.
package unnamed;

public final class Mx {
    private Mx() {
    }

    public interface a {
        Object apply(Object value);
    }
}
