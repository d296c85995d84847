package unnamed;

/**
 * Wraps a cause with a message. toString shows the superclass name.
 */
public final class WrappedException extends BaseException {
    public WrappedException(String message, Throwable cause) { super(message, cause); }

    @Override
    public final String toString() {
        // reports the superclass name instead of this class
        return WrappedException.class.getSuperclass().getName() + ": " + getMessage();
    }
}
