/*
 * Holds topic strings in a deque; restore fills it from one comma-separated SharedPreferences
 * entry stored under "topic_operation_queue". The deque also serves as the lock while loading.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicQueue {

    public final SharedPreferences preferences;
    public final String queueKey;
    public final String separator;
    public final Executor executor;
    public final ArrayDeque<String> pendingTopics;

    public TopicQueue(SharedPreferences sharedPreferences, Executor executor) {
        this.pendingTopics = new ArrayDeque<>();
        this.preferences = sharedPreferences;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    /**
     * Parsing needs at least one separator, so a stored single topic without a comma is not
     * loaded. Splitting with limit -1 keeps trailing empty pieces, and the isEmpty check drops
     * them: "a,b," gives a and b.
     */
    public static TopicQueue restore(SharedPreferences preferences, Executor executor) {
        TopicQueue queue = new TopicQueue(preferences, executor);
        ArrayDeque<String> deque = queue.pendingTopics;
        synchronized (deque) {
            queue.pendingTopics.clear();
            String string = queue.preferences.getString(queue.queueKey, "");
            if (!TextUtils.isEmpty(string) && string.contains(queue.separator)) {
                String[] split = string.split(queue.separator, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        queue.pendingTopics.add(str);
                    }
                }
            }
        }
        return queue;
    }
}
