// Stand-in for the Firebase Remote Config back end: the published values, held in memory for the
// process, and the realtime streams that are told of each change, on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RemoteConfigBackend {
    public static final RemoteConfigBackend INSTANCE = new RemoteConfigBackend();

    private final Map<String, String> values = new HashMap<>();
    private final List<Runnable> streams = new ArrayList<>();

    /** Publishes a value, as the console does; every open stream hears of it afterwards. */
    public void publish(String key, String value) {
        List<Runnable> open;
        synchronized (this) {
            values.put(key, value);
            open = new ArrayList<>(streams);
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        for (Runnable stream : open) {
            mainThread.post(stream);
        }
    }

    /** The published values, as a fetch receives them. */
    public synchronized Map<String, String> fetch() {
        return new HashMap<>(values);
    }

    public synchronized void openStream(Runnable stream) {
        streams.add(stream);
    }
}
