// Stands in for a Firestore exception wrapper: cause is the failure it carries.
package unnamed;

public final class FirestoreFailure extends RuntimeException {
    public final Throwable cause;

    public FirestoreFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
