/*
 * Consumes an actor's queued messages one at a time until its pending-message counter reaches
 * zero.
 */
package unnamed

import kotlinx.coroutines.ensureActive

class ActorOfferJob<T>(private val actor: SimpleActor<T>) {
    suspend fun run() {
        // Requires at least one pending message on entry.
        check(actor.remainingMessages.get() > 0)
        do {
            actor.scope.ensureActive()
            val msg = actor.messageQueue.receive()
            actor.consumeMessage(msg)
            if (actor.remainingMessages.decrementAndGet() == 0) return
        } while (true)
    }
}
