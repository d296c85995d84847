// Stands in for androidx.lifecycle.BlockRunner, which lifecycle-livedata keeps internal: the live data, the block
// and the onDone hook that the decompiled maybeRun body reads.
package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData

class BlockRunner<T>(
    val liveData: MediatorLiveData<T>,
    val block: suspend LiveDataScope<T>.() -> Unit,
    val onDone: () -> Unit,
)
