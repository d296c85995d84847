// Stands in for the module-internal frozen flag of AndroidX DataStore's MutablePreferences, read as `modified`.
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.atomic.AtomicBoolean

val MutablePreferences.modified: AtomicBoolean
    get() = MutablePreferences::class.java.getDeclaredField("frozen").also { it.isAccessible = true }.get(this) as AtomicBoolean
