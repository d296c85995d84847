package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.veltania.scooters.ui.main.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The schedule lock is offered to super admins only: for them it is loaded for the scooter's
 * connection state (LoadScheduleLockCoroutine); for everyone else its row is hidden.
 */
class SuperAdminHandler(private val fragment: SettingsFragment) : (Resource<Boolean>) -> Unit {
    override fun invoke(resource: Resource<Boolean>) {
        // A load changes nothing, so the row keeps its visibility until a result arrives.
        if (resource.status == Status.LOADING) return
        if (resource.status == Status.SUCCESS && resource.data == true) {
            fragment.getBinding().lytScheduleLock.visibility = View.VISIBLE
            // This runs in the view's lifecycle scope, so the load is cancelled when the view is
            // destroyed.
            @Suppress("UNCHECKED_CAST")
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = LoadScheduleLockCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
        } else {
            // An error hides the row, just as a non-admin result does.
            fragment.getBinding().lytScheduleLock.visibility = View.GONE
        }
    }
}
