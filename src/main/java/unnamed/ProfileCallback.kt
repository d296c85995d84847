package unnamed

import com.blankj.utilcode.util.ToastUtils
import com.veltania.scooters.R
import com.veltania.scooters.ui.main.manageAccount.ManageAccountFragment

/** Shows the profile's phone number. */
class ProfileCallback(private val fragment: ManageAccountFragment) : (Resource<String>) -> Unit {
    override fun invoke(resource: Resource<String>) {
        when (resource.status) {
            // While loading, the description shows the loading text in place of the number.
            Status.LOADING -> fragment.getBinding().description.setText(R.string.dialog_loading)
            Status.SUCCESS -> fragment.getBinding().description.text = resource.data
            // An error leaves the description as it was and shows only the message as a toast.
            Status.ERROR -> ToastUtils.showShort(resource.message)
        }
    }
}
