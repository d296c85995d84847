package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class CatchingFlow<T>(private val upstream: Flow<T>, private val handler: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var error: Throwable? = null
        val fromDownstream = Ref.ObjectRef<Throwable?>()
        // Only errors of the upstream are caught; a failure of the collector itself and the
        // cancellation of the collecting coroutine are rethrown, and the handler does not run.
        try {
            upstream.collect(CatchingEmitter(collector, fromDownstream))
        } catch (e: Throwable) {
            if (fromDownstream.element != null || e is CancellationException && !currentCoroutineContext().isActive) throw e
            error = e

        }
        if (error != null) {
            // A caught error is passed on to the handler
            handler(collector, error)
        }
    }
}
