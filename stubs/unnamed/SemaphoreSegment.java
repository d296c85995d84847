// Stands in for kotlinx.coroutines' SemaphoreSegment (package-private): a segment of a semaphore's cells, numbered
// by id and linked to the one before it.
package unnamed;

public final class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment prev;
    public int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
