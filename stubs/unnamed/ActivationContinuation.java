// Stands in for Firebase Remote Config's continuation after both caches load: kind 3 ends with the active values.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class ActivationContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    public final ConfigFacade facade;
    public final Task fetched;
    public final Task active;
    public final int kind;

    public ActivationContinuation(ConfigFacade facade, Task fetched, Task active, int kind) {
        this.facade = facade;
        this.fetched = fetched;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> ignored) {
        return active;
    }
}
