/*
 * Exception that carries only a message, which goes straight to the StorageException constructor.
 */
package unnamed;

public final class MessageException extends StorageException {
    public MessageException(String str) {
        super(str);
    }
}
