// Stands in for AndroidX lifecycle's DispatchQueue (its state is private): work that runs unless paused, until finished.
package unnamed;

import java.util.ArrayDeque;

public final class Dispatcher {
    public boolean paused;
    public boolean finished;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public void drainQueue() {
        // No re-entry guard here; lifecycle's DispatchQueue returns at once if already draining.
        while (!queue.isEmpty() && (finished || !paused)) {
            queue.poll().run();
        }
    }
}
