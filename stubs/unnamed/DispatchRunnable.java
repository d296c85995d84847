// Stands in for Firebase Messaging's intent dispatch: handles the intent on the service and completes the task when done.
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DispatchRunnable implements Runnable {
    public final IntentHandlingService service;
    public final Intent intent;
    public final TaskCompletionSource<Void> completion;
    public final int kind;

    public DispatchRunnable(IntentHandlingService service, Intent intent, TaskCompletionSource<Void> completion, int kind) {
        this.service = service;
        this.intent = intent;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            service.handleIntent(intent);
        } finally {
            completion.trySetResult(null);
        }
    }
}
