// Stands in for kotlinx.coroutines' internal withContextUndispatched: runs a block in another context's thread
// elements without dispatching, as the flow operators do.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <T, V> withContextValue(newContext: CoroutineContext, value: V, countOrElement: Any, block: suspend (V) -> T): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldValue = prepareThreadContext(newContext, countOrElement)
        try {
            block.startCoroutineUninterceptedOrReturn(value, ContinuationWrapper(uCont, newContext))
        } finally {
            restoreThreadContext(newContext, oldValue)
        }
    }
