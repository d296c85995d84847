// Stands in for an R8-named Firebase object (unidentified) that a success listener finishes.
package unnamed;

public interface Finishable {
    void finish();
}
