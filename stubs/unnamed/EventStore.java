// Stands in for Firebase datatransport's SQLiteEventStore (its Function is package-private in the served library): counts the events dropped, by reason and log source, in memory.
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

public class EventStore {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public interface Function<T, U> {
        U apply(T input);
    }

    public final Map<String, Long> dropped = new HashMap<>();

    public synchronized void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }
}
