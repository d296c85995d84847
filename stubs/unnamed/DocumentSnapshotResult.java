// Stands in for Firestore's DocumentSnapshot as a cache read sees it.
package unnamed;

public interface DocumentSnapshotResult {
    boolean exists();

    boolean isFromCache();
}
