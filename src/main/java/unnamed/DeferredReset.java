/*
 * When the owning request's Coordinator has no active value, clears the request's state only if it
 * still holds PENDING_MARKER, then emits IDLE; otherwise does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredReset implements Runnable {
    public final Coordinator.Request owner;

    public DeferredReset(Coordinator.Request owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Coordinator.Request request = this.owner;
        if (request.this$0.active == null) {
            AtomicReference ref = request.state;
            if (ref.get() == Coordinator.PENDING_MARKER) {
                ref.set(null);
            }
            request.this$0.events.emit(Coordinator.IDLE);
        }
    }
}
