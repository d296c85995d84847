// Stands in for an R8-named Firebase callback that is told of a failure.
package unnamed;

public interface FZ {
    void a(Exception e);
}
