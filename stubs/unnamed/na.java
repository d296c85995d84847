// Stands in for an R8-named Firebase object that a success listener finishes.
package unnamed;

public interface na {
    void b();
}
