// Stands in for the unidentified target that a ContentInputConnection hands committed content to.
package unnamed;

public interface InputTarget {
}
