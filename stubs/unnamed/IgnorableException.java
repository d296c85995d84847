// Stands in for a Firebase internal failure that a continuation turns into a null result.
package unnamed;

public final class IgnorableException extends Exception {
    public IgnorableException(String message) {
        super(message);
    }
}
