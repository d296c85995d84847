package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow<T>(private val upstream: Flow<T>, private val handler: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var error: Throwable? = null
        // Every Throwable is caught, cancellation and collector failures included, and the handler
        // may still emit.
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            error = e

        }
        if (error != null) {
            // A caught error is passed on to the handler
            handler(collector, error)
        }
    }
}
