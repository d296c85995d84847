/*
 * Storage-specific exception that only passes a message and an optional cause to BaseException.
 */
package unnamed;

public class StorageException extends BaseException {
   public StorageException(String msg) {
      super(msg);
   }

   public StorageException(String msg, Throwable cause) {
      super(msg, cause);
   }
}
