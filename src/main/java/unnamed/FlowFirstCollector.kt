/*
 * Records the first flow value that satisfies the predicate into a shared reference, then aborts
 * collection by throwing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowFirstCollector(private val predicate: suspend (Any?) -> Boolean, private val result: Ref.ObjectRef<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Keep the first matching value and stop collecting
        if (predicate(value)) {
            result.element = value
            // If no value ever matches, result.element keeps whatever it held before.
            throw AbortFlowException(this)
        }
    }
}
