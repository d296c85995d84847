package unnamed;

public final class SemaphoreConstants {
    public static final SemaphoreState broken;
    public static final SemaphoreState cancelled;
    /**
     * Read from a system property, defaulting to 100.
     */
    public static final int maxSpinCycles = CoroutineUtils.readIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final SemaphoreState permit;
    public static final int segmentSize;
    public static final SemaphoreState taken;

    static {
        int kind = 3;
        // Distinct marker objects compared by identity to tag each semaphore cell's state.
        permit = new SemaphoreState("PERMIT", kind);
        taken = new SemaphoreState("TAKEN", kind);
        broken = new SemaphoreState("BROKEN", kind);
        cancelled = new SemaphoreState("CANCELLED", kind);
        // Cells per segment, defaulting to 16 unless the system property overrides it.
        segmentSize = CoroutineUtils.readIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    }
}
