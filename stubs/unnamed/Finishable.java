// Stands in for an unidentified Firebase object that a success listener finishes.
package unnamed;

public interface Finishable {
    void finish();
}
