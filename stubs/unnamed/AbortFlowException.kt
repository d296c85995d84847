// Stands in for kotlinx.coroutines' internal AbortFlowException: thrown by a collector to stop a flow early.
package unnamed

import java.util.concurrent.CancellationException

/**
 * This stub fills in a stack trace; kotlinx.coroutines skips it outside debug mode.
 */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
