/*
 * Singleton function reference to SemaphoreConstants.createSegment. It builds a new
 * SemaphoreSegment from a Long id and the previous segment, with the third constructor argument
 * fixed at 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SegmentFactory INSTANCE = new SegmentFactory();

    public SegmentFactory() {
        // Arity 2 and the JVM signature string describe the referenced function for reflection.
        super(2, SemaphoreConstants.class, "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
                1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int maxSpinCycles = SemaphoreConstants.maxSpinCycles;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }
}
