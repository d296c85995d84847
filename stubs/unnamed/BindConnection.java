// Stands in for Firebase Messaging's WithinAppServiceConnection: Request is one intent sent to the bound service.
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindConnection {
    private BindConnection() {
    }

    public static final class Request {
        public final Intent intent;
        public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

        public Request(Intent intent) {
            this.intent = intent;
        }

        public void finish() {
            completion.trySetResult(null);
        }
    }
}
