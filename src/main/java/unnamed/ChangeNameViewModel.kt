package unnamed

import androidx.lifecycle.ViewModel

/** The change-name screen's view model; the rename itself runs as a liveData block (SetNewNameCoroutine). */
class ChangeNameViewModel : ViewModel()
