/*
 * Wraps one key of the owner's SharedPreferences. The key must be non-empty, and the cache lives
 * only in this instance.
 */
package unnamed;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

// Reads a string preference once, caches it, and keeps the cache in step with writes.
public final class CachedStringPreference {

  public final PreferenceOwner owner;
  public final String key;
  public String cachedValue;
  public boolean loaded;

  public CachedStringPreference(PreferenceOwner owner, String key) {
    this.owner = owner;
    Preconditions.checkNotEmpty(key);
    this.key = key;
  }

  public final String getValue() {
    // The loaded flag, not a null check on cachedValue, marks the first read, so a key missing
    // from the preferences (null) is read only once.
    if (!loaded) {
      loaded = true;
      cachedValue = owner.getPreferences().getString(key, null);
    }
    return cachedValue;
  }

  public final void setValue(String value) {
    SharedPreferences.Editor sp = owner.getPreferences().edit();
    sp.putString(key, value);
    // apply queues the disk write but updates the in-memory preferences at once. setValue leaves
    // loaded unchanged, so a later first getValue still sees the new value.
    sp.apply();
    cachedValue = value;
  }
}
