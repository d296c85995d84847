// Stands in for an unidentified Firebase callback (R8 name FZ) that is told of a failure.
package unnamed;

public interface ExceptionCallback {
    void a(Exception e);
}
