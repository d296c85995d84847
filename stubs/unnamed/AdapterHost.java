// Stands in for the unidentified owner of the AdapterHost.Listener that BoundAdapter implements; nothing of it is called.
package unnamed;

public class AdapterHost {
    public interface Listener {
    }
}
