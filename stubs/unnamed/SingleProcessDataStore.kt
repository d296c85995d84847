// Stands in for AndroidX DataStore's module-internal SingleProcessDataStore and its states: the data is read by
// the given reader, and each update's transform runs on the current data, kept in memory.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.MutableStateFlow

class SingleProcessDataStore<T>(private val readData: suspend () -> T) {
    val downstreamFlow = MutableStateFlow<State<T>>(UnInitialized)

    sealed class State<out T>

    sealed class Message<T> {
        abstract val lastState: State<T>?

        class Read<T>(override val lastState: State<T>?) : Message<T>()

        class Update<T>(
            val transform: suspend (T) -> T,
            val ack: CompletableDeferred<T>,
            override val lastState: State<T>?,
        ) : Message<T>()
    }

    suspend fun readAndInitOrPropagateFailure() {
        downstreamFlow.value = try {
            Data(readData())
        } catch (e: Throwable) {
            ReadException(e)
        }
    }

    suspend fun handleUpdate(update: Message.Update<T>) {
        update.ack.completeWith(runCatching {
            // This re-reads on any non-Data state, Final too, where DataStore throws the Final
            // state's error.
            if (downstreamFlow.value !is Data) readAndInitOrPropagateFailure()
            when (val state = downstreamFlow.value) {
                is Data -> update.transform(state.value).also { downstreamFlow.value = Data(it) }
                is ReadException -> throw state.readException
                is Final -> throw state.finalException
                UnInitialized -> error("Data was not read.")
            }
        })
    }
}

object UnInitialized : SingleProcessDataStore.State<Nothing>()

class Data<T>(val value: T) : SingleProcessDataStore.State<T>()

class ReadException<T>(val readException: Throwable) : SingleProcessDataStore.State<T>()

class Final<T>(val finalException: Throwable) : SingleProcessDataStore.State<T>()
