package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * @param context A context into which an `undispatched` invocation of flow collector occurs (from what is called an upstream).
 * @param collector A destination (or downstream) collector.
 */
class UndispatchedFlowCollector<T>(collector: FlowCollector<T>, private val context: CoroutineContext) :
    FlowCollector<T> {
    /**
     * Computed once per collector and reused for every emitted value.
     */
    private val contextValue = threadContextCount(context)
    private val emitRefCollector = EmitRefCollector(collector)

    /**
     * Each emit runs the downstream collector within the upstream context, without dispatching to
     * it.
     */
    override suspend fun emit(value: T) = withContextValue(context, value, contextValue, emitRefCollector)
}
