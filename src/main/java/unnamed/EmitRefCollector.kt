package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper when emitting an undispatched object.
 */
class EmitRefCollector<T>(private val collector: FlowCollector<T>) : suspend (T) -> Unit {
    /**
     * Forwards each value unchanged to the wrapped downstream collector.
     */
    override suspend fun invoke(value: T) = collector.emit(value)
}
