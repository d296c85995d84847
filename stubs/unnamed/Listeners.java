// Stands in for an unidentified listener family of Firebase's internals; no member of its Callback is called.
package unnamed;

public final class Listeners {
    public interface Callback {
    }
}
