package unnamed

import androidx.lifecycle.ViewModel

/** The settings screen's own view model; the scooter state comes from the activity's ScootersViewModel. */
class SettingsViewModel : ViewModel()
