// Stands in for androidx.lifecycle.CoroutineLiveDataKt: liveData(context, block) with the default timeout, as the decompiled code calls it.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    @JvmStatic
    fun <T> liveData(context: CoroutineContext, block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> =
        androidx.lifecycle.liveData(context, block = block)
}
