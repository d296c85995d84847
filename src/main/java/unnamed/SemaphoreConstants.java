/*
 * Holds shared constants for a coroutine semaphore: four named Symbol markers and two tuning
 * values read from system properties, each with a default.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreConstants {
    public static final Symbol broken;
    public static final Symbol cancelled;
    /**
     * Defaults to 100 when the property is absent.
     */
    public static final int maxSpinCycles = CoroutineUtils.readIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final Symbol permit;
    public static final int segmentSize;
    public static final Symbol taken;

    static {
        int kind = 3;
        permit = new Symbol("PERMIT");
        taken = new Symbol("TAKEN");
        broken = new Symbol("BROKEN");
        cancelled = new Symbol("CANCELLED");
        // Defaults to 16 when the property is absent.
        segmentSize = CoroutineUtils.readIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    }
}
