/*
 * Holds four pending intents, a deadline and a current time, and picks one intent for a request
 * type. selectIntent prefers the intent tied to the type. It falls back to a second intent only
 * once the deadline has been reached and the caller allows it.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashMap;
import java.util.Map;

public final class AlarmPendingIntents {
    public final PendingIntent alternateIntent;
    public final long currentMillis;
    public final long deadlineMillis;
    public Map extras;
    public final PendingIntent fallbackIntent;
    public final PendingIntent primaryIntent;
    public final int requestCode;
    public boolean scheduled = false;
    public final PendingIntent secondaryIntent;

    public AlarmPendingIntents(int requestCode, long deadlineMillis, long currentMillis, PendingIntent primaryIntent,
            PendingIntent secondaryIntent, PendingIntent alternateIntent, PendingIntent fallbackIntent,
            HashMap extras) {
        this.requestCode = requestCode;
        this.deadlineMillis = deadlineMillis;
        this.currentMillis = currentMillis;
        this.primaryIntent = primaryIntent;
        this.secondaryIntent = secondaryIntent;
        this.alternateIntent = alternateIntent;
        this.fallbackIntent = fallbackIntent;
    }

    /**
     * Type 0 maps to secondaryIntent, with fallbackIntent as its fallback, and type 1 maps to
     * primaryIntent, with alternateIntent as its fallback; any other type returns null. The
     * fallback needs allowFallback and deadlineMillis <= currentMillis: a deadline of 1000 with a
     * current time of 1000 qualifies, and a deadline of 1001 does not. Both times are the values
     * captured at construction.
     */
    public final PendingIntent selectIntent(IntentOptions options) {
        long currentMillis = this.currentMillis;
        long deadlineMillis = this.deadlineMillis;
        boolean allowFallback = options.allowFallback;
        int type = options.type;
        if (type == 0) {
            PendingIntent secondary = AlarmPendingIntents.this.secondaryIntent;
            if (secondary != null) {
                return secondary;
            }
            if (allowFallback && deadlineMillis <= currentMillis) {
                return AlarmPendingIntents.this.fallbackIntent;
            }
            return null;
        }
        if (type == 1) {
            PendingIntent primary = AlarmPendingIntents.this.primaryIntent;
            if (primary != null) {
                return primary;
            }
            if (allowFallback && deadlineMillis <= currentMillis) {
                return AlarmPendingIntents.this.alternateIntent;
            }
        }
        return null;
    }
}
