package com.veltania.scooters.ui.main.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.veltania.scooters.R
import com.veltania.scooters.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import unnamed.DashboardCardsUpdater
import unnamed.MainViewModel
import unnamed.Resource
import unnamed.ScooterCardFragment
import unnamed.ScooterConnection
import unnamed.ScooterData
import unnamed.ScooterStatusUpdater
import unnamed.ScootersBindingBase
import unnamed.ScootersPagerAdapter
import unnamed.Status
import unnamed.enableScooter
import unnamed.showRegisteredScooters

/**
 * The home tab: a card per registered scooter in a pager with tabs, the selected scooter's stats
 * below it and the cards for its rides. Opening it connects every registered scooter.
 */
class DashboardFragment : Fragment(), ScooterCardFragment.ScooterCardListener {
    companion object {
        @JvmField
        val stableFlags = 0
    }

    /** The user's registered scooters and their links, shared with MainActivity. */
    val scooterViewModel: MainViewModel by activityViewModels()
    /**
     * The same instance as scooterViewModel, under a second name.
     */
    val scootersViewModel: MainViewModel
        get() = scooterViewModel
    /** The scooters' stored state and the selected scooter. */
    val controlViewModel: DashboardViewModel by viewModels()

    lateinit var mainActivity: MainActivity
    private var _binding: ScootersBindingBase? = null
    /**
     * Throws outside onCreateView to onDestroyView. Code that may run without a view reads
     * _binding instead.
     */
    val binding: ScootersBindingBase
        get() = _binding!!

    /** The bleId of the scooter whose page is shown; empty on the add-scooter page. */
    @JvmField
    var selectedBleId = ""
    val selectedScooterState = SelectedScooterState()
    var scootersPagerAdapter: ScootersPagerAdapter? = null
    /** Ties the tabs to the pager's current adapter. */
    var tabMediator: TabLayoutMediator? = null

    /** Serials whose enabling the back end is confirming. */
    private val enabling = mutableSetOf<String>()

    /**
     * A change for any scooter refreshes all cards, but the stats only for the selected bleId.
     */
    private val stateObserver = Observer<String> { bleId ->
        scootersPagerAdapter?.refresh()
        if (bleId == selectedBleId) updateStats()
    }

    inner class SelectedScooterState {
        /**
         * False on the add-scooter page, where selectedBleId is empty.
         */
        fun isSet() = selectedBleId.isNotEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ViewDataBinding.V(inflater, R.layout.fragment_dashboard, container, null) as ScootersBindingBase
        // Ties the layout's bindings to the view's lifecycle, so they stop after onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = requireActivity() as MainActivity
        binding.dashboardCards.cdvRecordRide.setOnClickListener {
            // Every destination gets the selected id, under its own key: bleId here, batteryId and
            // scooterId for battery and range.
            findNavController().navigate(R.id.action_dashboardFragment_to_rideRecordingFragment, bleIdArgs("bleId"))
        }
        binding.dashboardCards.cdvRecentTrips.setOnClickListener {
            findNavController().navigate(R.id.action_dashboardFragment_to_recentTripsFragment, bleIdArgs("bleId"))
        }
        val stats = binding.scooterControls.statsViewBinding
        stats.newFirmwareCard.setOnClickListener {
            findNavController().navigate(R.id.action_dashboardFragment_to_firmwareUpdate, bleIdArgs("bleId"))
        }
        stats.batteryText.setOnClickListener {
            findNavController().navigate(R.id.action_dashboardFragment_to_battery, bleIdArgs("batteryId"))
        }
        stats.rangeView.setOnClickListener {
            findNavController().navigate(R.id.action_dashboardFragment_to_remainingRangeFragment, bleIdArgs("scooterId"))
        }
        binding.scootersPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The appended add-scooter page has no entry in scooters, so selecting it leaves
                // the selection as it was.
                scootersViewModel.scooters.getOrNull(position)?.let { select(it.scooterId) }
            }
        })
        // A new updater is built for every delivery.
        controlViewModel.selectedScooterId.observe(viewLifecycleOwner) { DashboardCardsUpdater(this).invoke(it) }
        // Refreshes the cards for the current selection; the delivered lock status value itself is
        // not used.
        scooterViewModel.lockStatus.observe(viewLifecycleOwner) { DashboardCardsUpdater(this).invoke(selectedBleId) }
        // Each delivery gets its own list: the pager appends its add-scooter page to it.
        scooterViewModel.registeredScooters.observe(viewLifecycleOwner) {
            showRegisteredScooters(it.copy(data = it.data?.toMutableList()), this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager adapter and tab mediator belong to the old views, so they are dropped with the
        // binding.
        scootersPagerAdapter = null
        tabMediator = null
        _binding = null
    }

    /** Follows the registered scooters' links: their cards and the stats change with them. */
    fun observeControlStates() {
        // LiveData ignores a second registration of the same observer for the same owner, so
        // repeated calls add no second delivery.
        controlViewModel.scooterState.observe(viewLifecycleOwner, stateObserver)
    }

    /** Shows the selected scooter's page, or the first page when it is gone. */
    fun restorePagerPosition() {
        // Entries without a bleId never match. If nothing matches, -1 becomes 0, the first page.
        val position = scootersViewModel.scooters.indexOfFirst { it.bleId != null && it.scooterId == selectedBleId }
            .coerceAtLeast(0)
        binding.scootersPager.setCurrentItem(position, false)
        // With no scooters, position 0 has no entry and the selection becomes "".
        select(scootersViewModel.scooters.getOrNull(position)?.scooterId ?: "")
    }

    private fun select(bleId: String) {
        selectedBleId = bleId
        scooterViewModel.select(bleId)
        // Set only on change, so the cards' observer is not run again for the same id.
        if (controlViewModel.selectedScooterId.value != bleId) controlViewModel.selectedScooterId.value = bleId
        shareSelection()
        updateStats()
    }

    /** The settings and rides tabs open on the selected scooter. */
    private fun shareSelection() {
        // Changes the default arguments on the graph nodes themselves. The gear and rides tabs,
        // opened without explicit arguments, then take the current selection, and each select
        // overwrites it.
        val graph = findNavController().graph
        val bleId = NavArgument.Builder().setType(NavType.StringType).setDefaultValue(selectedBleId).build()
        val connected = NavArgument.Builder().setType(NavType.BoolType)
            .setDefaultValue(ScooterConnection.of(selectedBleId).isConnected()).build()
        graph.findNode(R.id.gearFragment)?.apply {
            addArgument("bleId", bleId)
            addArgument("isConnected", connected)
        }
        graph.findNode(R.id.ridesFragment)?.addArgument("bleId", bleId)
    }

    private fun bleIdArgs(key: String) = Bundle().apply { putString(key, selectedBleId) }

    /** The stats of the selected scooter: live while its link is up and sends, else as stored. */
    private fun updateStats() {
        // Called from listeners and posts that can arrive after the view is gone; without a
        // binding it does nothing.
        val binding = _binding ?: return
        val record = scooterViewModel.findScooter(selectedBleId)
        val connection = ScooterConnection.of(selectedBleId)
        val live = connection.isConnected() && connection.status.value != null
        record?.odometer?.let { controlViewModel.setOdometer(selectedBleId, it) }
        // Ready only when the stored record has an odometer reading.
        controlViewModel.ready = record?.odometer != null
        val bundled = scooterViewModel.firmwareVersionCode
        // With bundled 12, versions 1 to 11 offer an update. 12 or above, or 0 for a version not
        // yet known, offer none.
        val newFirmware = connection.firmwareVersionCode in 1 until bundled
        val data = record?.let { ScooterData.of(it) }
            ?: ScooterData(null, 0f, null, null, null, null, null, false, null, null, null, null, null, null, 0)
        // Posted to the controls view, so the update runs on the main thread after pending layout.
        // The same live flag is passed twice.
        binding.scooterControls.post(
            ScooterStatusUpdater(binding.scooterControls, controlViewModel, data, false, requireContext(), live, live, newFirmware)
        )
    }

    override fun onCancel() = updateStats()

    override fun onConnectRequested() = updateStats()

    override fun onConnected(position: Int, address: String) {
        // Moving the pager can also fire onPageSelected. The connected address is then selected
        // directly, whatever that page's entry holds.
        binding.scootersPager.currentItem = position
        select(address)
    }

    /**
     * A connected scooter whose plan allows enabling it is enabled for the user (the back end
     * confirms it); the cards show the rest. A card's delayed refresh can call this while the
     * dashboard waits on the back stack without a view, so the request follows the fragment.
     */
    override fun onStatusChanged(address: String, enabled: Boolean?, notify: Boolean) {
        // Unknown scooters and records without a serial are ignored.
        val record = scooterViewModel.findScooter(address) ?: return
        val serial = record.serial ?: return
        // Only an explicit false counts, null does not. add returns false while a request for the
        // serial is pending, so at most one runs per serial.
        if (enabled == false && record.activation == "ENABLING_ALLOWED" && enabling.add(serial)) {
            // Observed with the fragment as owner, so the result still arrives while the view is
            // gone. Any status but LOADING, success or error, frees the serial for a later
            // attempt.
            liveData<Resource<Any?>>(Dispatchers.IO) { enableScooter(serial) }.observe(this) {
                if (it.status != Status.LOADING) enabling.remove(serial)
            }
        }
    }
}
