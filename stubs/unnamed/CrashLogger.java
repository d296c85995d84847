// Stands in for Firebase Crashlytics' Logger: writes to the Android log under FirebaseCrashlytics.
package unnamed;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();

    /**
     * Always logs, unlike Crashlytics, which logs debug lines only when the tag is loggable.
     */
    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
