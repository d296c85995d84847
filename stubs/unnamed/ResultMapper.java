// Stand-in for the Remote Config lambda (kind 21) that turns a finished fetch into an empty result.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResultMapper implements SuccessContinuation<Object, Void> {
    public ResultMapper(int kind) {
    }

    @Override
    public Task<Void> then(Object fetched) {
        return Tasks.forResult(null);
    }
}
