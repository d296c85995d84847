// Stands in for Play measurement's preferences owner: whatever holds the SharedPreferences that cached values are read from.
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceOwner {
    SharedPreferences getPreferences();
}
