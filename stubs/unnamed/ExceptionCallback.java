// Stands in for an unidentified Firebase callback that is told of a failure.
package unnamed;

public interface ExceptionCallback {
    void a(Exception e);
}
