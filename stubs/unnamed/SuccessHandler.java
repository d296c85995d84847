// Stand-in for the Remote Config lambda (kind 10) that activates the fetched values.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class SuccessHandler implements SuccessContinuation<Object, Boolean> {
    private final ConfigRepository remoteConfig;

    public SuccessHandler(ConfigRepository remoteConfig, int kind) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        return remoteConfig.activate();
    }
}
