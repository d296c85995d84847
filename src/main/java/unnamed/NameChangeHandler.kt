package unnamed

import androidx.core.content.ContextCompat
import com.veltania.scooters.R
import com.veltania.scooters.ui.main.changeName.ChangeNameFragment

/**
 * The rename's result (cSetScooterFriendlyName): the loader closes; on success the scooter keeps the
 * new name and the screen is left, a refusal is shown in the screen's OK dialog.
 */
class NameChangeHandler(private val fragment: ChangeNameFragment, private val name: String) : (Resource<Any?>) -> Unit {
    override fun invoke(result: Resource<Any?>) {
        if (result.status == Status.LOADING) {
            return
        }
        DialogHolder.dialog?.dismiss()
        DialogHolder.dialog = null
        if (result.status == Status.SUCCESS) {
            ScooterRecord.find(fragment.scooter.address)?.friendlyName = name
            FragmentUtils.findNavController(fragment).popBackStack()
        } else {
            ChangeNameFragment.showDialog(fragment, fragment.getString(R.string.change_name), result.message ?: "",
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_attention))
        }
    }
}
