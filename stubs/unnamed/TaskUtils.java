// Stands in for Firebase Crashlytics' task utilities: the executor its continuations run on.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
