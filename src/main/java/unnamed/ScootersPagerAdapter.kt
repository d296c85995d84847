package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltania.scooters.ui.main.dashboard.DashboardFragment

/**
 * The dashboard's pages: one card per registered scooter, and the add-scooter page (a record
 * without a bleId) last.
 */
class ScootersPagerAdapter(
    private val activity: FragmentActivity,
    private val scooters: List<ScooterRecord>,
    private val fragment: DashboardFragment,
) : FragmentStateAdapter(activity) {
    override fun getItemCount() = scooters.size

    /**
     * Each card gets a snapshot of its record when it is created. Later changes reach it only
     * through refresh.
     */
    override fun createFragment(position: Int): Fragment = ScooterCardFragment().apply {
        arguments = Bundle().apply {
            putParcelable("scooter", ScooterData.of(scooters[position]))
            putInt("position", position)
        }
        listener = fragment
    }

    /** Each shown card takes its scooter's registration and link as they are now. */
    fun refresh() {
        for (position in scooters.indices) {
            // FragmentStateAdapter tags its fragments "f" plus the item id. Only cards that exist
            // right now are found.
            val card = activity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}") as? ScooterCardFragment
            // The add-scooter card has an empty address and is skipped.
            if (card != null && card.scooter.address.isNotEmpty()) {
                val record = scooters[position]
                // The listener is not in the arguments, so it is set again here.
                card.listener = fragment
                card.scooter.registration = RegistrationStatus.of(record.connectionState)
                card.scooter.connecting =
                    ScooterConnection.of(record.scooterId).connectionState.value == ConnectionState.CONNECTING
                card.refreshUi()
            }
        }
    }
}
