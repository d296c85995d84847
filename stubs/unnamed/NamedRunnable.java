// Stands in for OkHttp's NamedRunnable, now okhttp3.internal.concurrent.Task: execute is its runOnce.
package unnamed;

import okhttp3.internal.concurrent.Task;

public abstract class NamedRunnable extends Task {
    public NamedRunnable(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long execute();

    @Override
    public final long runOnce() {
        return execute();
    }
}
