/*
 * Handles read and update messages for a single-process data store. For a read, the store's
 * current downstream state decides whether loading is triggered.
 */
package unnamed

class DataStoreActorHandler(private val store: SingleProcessDataStore<Any?>) {
    suspend fun handle(msg: SingleProcessDataStore.Message<Any?>) {
        when (msg) {
            is SingleProcessDataStore.Message.Read -> {
                // When Data is already present the read returns without touching the store.
                when (val state = store.downstreamFlow.value) {
                    is Data -> {
                        return
                    }
                    is ReadException -> if (state === msg.lastState) store.readAndInitOrPropagateFailure()
                    UnInitialized -> store.readAndInitOrPropagateFailure()
                    is Final -> error("Can't read in final state.")
                }
            }
            is SingleProcessDataStore.Message.Update -> store.handleUpdate(msg)
        }
    }
}
