// Stands in for the Firebase/datatransport lock that guards a cursor-filled cache.
package unnamed;

public final class CacheLock {
}
