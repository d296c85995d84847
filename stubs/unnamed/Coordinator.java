// Stands in for the unidentified coordinator whose requests DeferredReset resets: the active work, the events it
// emits, its idle event and the pending marker of a request's state.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class Coordinator {
    public static final Object IDLE = new Object();
    public static final Object PENDING_MARKER = new Object();

    public Object active;
    public final Events events = new Events();

    public static final class Events {
        public final List<Object> emitted = new ArrayList<>();

        public void emit(Object event) {
            emitted.add(event);
        }
    }

    public static final class Request {
        public final Coordinator this$0;
        public final AtomicReference<Object> state = new AtomicReference<>();

        public Request(Coordinator coordinator) {
            this$0 = coordinator;
        }
    }
}
