// Stands in for the R8-named Firebase/datatransport function type Zt.a.a_2.
package unnamed;

public final class Zt {
    private Zt() {
    }

    public static final class a {
        private a() {
        }

        public interface a_2 {
            Object apply(Object value);
        }
    }
}
