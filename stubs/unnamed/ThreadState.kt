// Stands in for kotlinx.coroutines' internal ThreadState: the thread-context elements installed for a context,
// with the value each one replaced.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    var i = 0
}
