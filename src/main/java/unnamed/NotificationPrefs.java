/*
 * Reads and writes the NotificationPermission flag in the SharedPreferences held by PrefsHolder.
 * That field must be assigned first; otherwise both methods throw an uninitialized-property
 * exception.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPrefs extends PrefsBase {
    public NotificationPrefs() {
    }

    public static boolean getNotificationPermission() {
        SharedPreferences sharedPreferences = PrefsHolder.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Returns false when the key has never been written.
        return sharedPreferences.getBoolean("NotificationPermission", false);
    }

    public static void setNotificationPermission(boolean granted) {
        SharedPreferences sharedPreferences = PrefsHolder.sharedPreferences;
        if (sharedPreferences != null) {
            // apply writes asynchronously and does not report failure to the caller.
            sharedPreferences.edit().putBoolean("NotificationPermission", granted).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }
}
