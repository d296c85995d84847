// Stands in for a second Firestore exception wrapper: cause is the failure it carries.
package unnamed;

public final class FirestoreFailureAlt extends RuntimeException {
    public final Throwable cause;

    public FirestoreFailureAlt(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
