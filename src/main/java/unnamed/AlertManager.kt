package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Shows the main screen's alerts: a title, a message and OK. */
class AlertManager private constructor() {
    fun showAlert(title: String, message: String, activity: Activity) {
        // An alert for a finishing activity is dropped, as its window may already be gone.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * One shared instance, created on first use.
         */
        val instance by lazy { AlertManager() }
    }
}
