// Stands in for Play services' Logger (com.google.android.gms.common.logging.Logger) with the warn form TokenClaimsParser calls.
package unnamed;

import android.util.Log;

public final class Logger extends com.google.android.gms.common.logging.Logger {
    public Logger(String tag) {
        super(tag);
    }

    public void warn(String message, Throwable throwable, Object... args) {
        if (isLoggable(Log.WARN)) {
            Log.w(getTag(), format(message, args), throwable);
        }
    }
}
