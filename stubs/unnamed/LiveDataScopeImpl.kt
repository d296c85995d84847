// Stands in for androidx.lifecycle.LiveDataScopeImpl, which lifecycle-livedata keeps internal: emits into the
// runner's live data on the main thread.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveDataScopeImpl<T>(private val target: MediatorLiveData<T>, context: CoroutineContext) : LiveDataScope<T> {
    private val mainContext = context + Dispatchers.Main.immediate

    override val latestValue: T?
        get() = target.value

    /**
     * Sources from emitSource stay attached here; the library detaches the last one before each
     * emit or emitSource.
     */
    override suspend fun emit(value: T) = withContext(mainContext) { target.value = value }

    override suspend fun emitSource(source: LiveData<T>): DisposableHandle = withContext(mainContext) {
        target.addSource(source) { target.value = it }
        DisposableHandle { CoroutineScope(mainContext).launch { target.removeSource(source) } }
    }
}
