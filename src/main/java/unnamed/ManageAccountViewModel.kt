package unnamed

import androidx.lifecycle.ViewModel

/** The manage-account screen's view model: its loads run as liveData blocks of the fragment. */
class ManageAccountViewModel : ViewModel()
