// Stands in for the Play measurement service that registers triggers one at a time from a queue.
package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;

public class TriggerService {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final ServiceLog log = new ServiceLog();
    public boolean registering;

    public void checkOnWorker() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Starts the next queued registration, unless one is running. */
    public void runNext() {
        Runnable next = registering ? null : queue.poll();
        if (next != null) {
            registering = true;
            next.run();
        }
    }

    public ServiceLog getLog() {
        return log;
    }
}
