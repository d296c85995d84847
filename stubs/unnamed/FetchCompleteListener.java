// Stand-in for the listener of Remote Config's fetch-and-activate: logs how it ended.
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FetchCompleteListener implements OnCompleteListener<Object> {
    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Fetched and activated, values changed: " + task.getResult());
        } else {
            Log.w("RemoteConfig", "Fetch failed", task.getException());
        }
    }
}
