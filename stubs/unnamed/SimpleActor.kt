// Stands in for AndroidX DataStore's module-internal SimpleActor: a queue of messages that are consumed one at a time in a scope.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class SimpleActor<T>(val scope: CoroutineScope, val consumeMessage: suspend (T) -> Unit) {
    val messageQueue = Channel<T>(capacity = Channel.UNLIMITED)
    val remainingMessages = AtomicInteger(0)
}
