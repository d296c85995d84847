// Stands in for a datatransport/Firebase transformer: Step maps a value.
package unnamed;

public final class Transformer {
    private Transformer() {
    }

    public interface Step {
        Object apply(Object value);
    }
}
