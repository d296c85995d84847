// Stands in for the unidentified exception base of StorageException and WrappedException: a message and a cause.
package unnamed;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
