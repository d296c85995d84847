// Stands in for a Firebase task result that wraps a value.
package unnamed;

public interface TaskResultWrapper {
    Object getValue();
}
