package unnamed

import com.blankj.utilcode.util.ToastUtils
import com.veltania.scooters.ui.main.manageAccount.ManageAccountFragment

/** Once the token is known, a long press on the profile copies it. */
class AccountCallback(private val fragment: ManageAccountFragment) : (Resource<String>) -> Unit {
    override fun invoke(resource: Resource<String>) {
        when (resource.status) {
            // SUCCESS is taken to carry the token; the !! throws if its data is null.
            Status.SUCCESS -> fragment.getBinding().description.setOnLongClickListener(CopyTokenLongClickListener(fragment, resource.data!!))
            Status.ERROR -> ToastUtils.showShort(resource.message)
            Status.LOADING -> Unit
        }
    }
}
