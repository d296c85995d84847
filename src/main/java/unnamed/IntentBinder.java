/*
 * A binder that accepts intents only from callers running under this app's own uid, and hands each
 * intent to the host service's executor. When the dispatch task completes, a CompletionListener on
 * that task reports back to the request.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentBinder extends Binder {
    public final BindHandler handler;
    public static final int flags;

    static {
        flags = 0;
    }

    public interface BindHandler {
    }

    public IntentBinder(ServiceBinderHost serviceBinderHost) {
        this.handler = serviceBinderHost;
    }

    public final void handleBindIntent(BindConnection.Request request) {
        int pid = Binder.getCallingUid();
        // Comparing the calling uid with this process's uid rejects binds from other apps with a
        // SecurityException.
        if (pid == android.os.Process.myUid()) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "service received new intent via bind strategy");
            }
            Intent intent = request.intent;
            // The cast holds because the final handler field is only ever set from the
            // constructor's ServiceBinderHost argument.
            IntentHandlingService service = ((ServiceBinderHost) this.handler).service;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            service.executor.execute(new DispatchRunnable(service, intent, taskCompletionSource, 6));
            taskCompletionSource.getTask().addOnCompleteListener(new InlineExecutor(9), new CompletionListener(request, 1));
            return;
        }
        throw new SecurityException("Binding only allowed within app");
    }
}
