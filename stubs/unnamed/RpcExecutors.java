// Stands in for Firebase cloud-messaging's executors: DEFAULT runs on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class RpcExecutors {
    public static final Executor DEFAULT = DirectExecutor.INSTANCE;

    private RpcExecutors() {
    }
}
