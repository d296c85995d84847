// Stands in for Firestore's Logger: debug lines in the Android log.
package unnamed;

import android.util.Log;

public final class DebugLog {
    /**
     * Always logs, unlike Firestore, which logs debug lines only at debug log level.
     */
    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
