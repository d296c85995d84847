package unnamed

/** Where the main screen stands in its lifecycle. */
enum class ActivityState { CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED }
