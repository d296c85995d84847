/*
 * Process-wide SharedPreferences slot; readers such as NotificationPrefs throw while it is still
 * null.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsHolder {

    public static SharedPreferences sharedPreferences;
}
