// Stands in for the Play Store's in-app update service, which the app-update library's manager binds
// to and which this host (Robolectric) does not have: the library's own in-process manager answers,
// and it reports no update available.
package unnamed

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

object AppUpdateService {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context)
}
