/*
 * Forwards reads to the wrapped DataStore and, on each update, marks the transformed preferences
 * as modified before returning them for storage.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences as PreferencesState
import androidx.datastore.preferences.core.Preferences as PreferencesData
import kotlinx.coroutines.flow.Flow

class PreferenceDataStoreWrapper(private val delegate: DataStore<PreferencesData>) :
    DataStore<PreferencesData> {

    override val data: Flow<PreferencesData>
        get() = delegate.data

    override suspend fun updateData(transform: suspend (t: PreferencesData) -> PreferencesData): PreferencesData {
        // The transform must return MutablePreferences, or the cast throws inside the update.
        return delegate.updateData { currentData ->
            val newData = transform(currentData)
            (newData as PreferencesState).modified.set(true)
            newData
        }
    }
}
