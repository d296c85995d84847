package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.veltania.scooters.ui.main.manageAccount.ManageAccountFragment
import kotlinx.coroutines.launch

/** Manage-account clicks that ask the cloud to send this phone a test push notification. */
class ToggleClickListener(private val fragment: ManageAccountFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // In the view's lifecycle scope, the call and its toast are dropped once the view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = ScooterCloudApi.testPushNotifications()
            // On success the returned data is shown; on any other status, the error message.
            ToastUtils.showShort(if (result.status == Status.SUCCESS) result.data else result.message)
        }
    }
}
