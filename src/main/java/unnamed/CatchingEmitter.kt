/*
 * Passes each value to the downstream collector, recording any exception it throws before
 * rethrowing it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CatchingEmitter<T>(
    private val downstream: FlowCollector<T>,
    private val errorCollector: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            // Lets the wrapping flow rethrow this failure instead of handling it.
            errorCollector.element = e
            throw e
        }
    }
}
