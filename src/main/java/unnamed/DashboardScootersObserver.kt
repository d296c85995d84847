/*
 * Applies a scooter-list resource to the dashboard. LOADING shows or retitles the shared loader
 * dialog, ERROR dismisses it and toasts, and SUCCESS dismisses it and continues. It then picks or
 * clears the selection by matching each bleId to its stored device address, disconnects and clears
 * state for ids no longer listed, connects every listed scooter, and rebuilds the pager and its
 * tab mediator.
 */
package unnamed

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.veltania.scooters.ui.main.dashboard.DashboardFragment
import unnamed.ScooterRecord as Scooter

fun showRegisteredScooters(resource: Resource<List<Scooter>>, fragment: DashboardFragment) {
    val scooters: MutableList<Scooter> =
        when (resource.status) {
            Status.SUCCESS -> {
                try {
                    DialogHolder.dialog?.dismiss()
                    DialogHolder.dialog = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                resource.data as MutableList<Scooter>
            }
            Status.ERROR -> {
                try {
                    DialogHolder.dialog?.dismiss()
                    DialogHolder.dialog = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                ToastUtils.showShort(resource.message)
                return
            }
            Status.LOADING -> {
                val context = fragment.requireContext()
                // One dialog is kept in DialogHolder, so a repeated LOADING updates its text
                // instead of stacking dialogs.
                if (DialogHolder.dialog == null) {
                    DialogHolder.dialog = LoaderDialog(context, "Downloading scooters")
                } else {
                    DialogHolder.dialog?.binding?.messageText?.text = "Downloading scooters"
                }
                return
            }
        }

    // The stored list ends with a placeholder page, so size - 1 is the old scooter count. For
    // example, 3 stored pages against a new list of 3 means the count changed, so the selection is
    // recomputed.
    if (
        fragment.scootersViewModel.scooters.isNotEmpty() &&
            (fragment.scootersViewModel.scooters.size - 1) != scooters.size
    ) {
        // When several scooters match, the last one wins.
        for (scooter in scooters) {
            when (scooter.bleId) {
                fragment.scootersViewModel.getDevice(scooter.scooterId).address -> {
                    fragment.selectedBleId = scooter.scooterId
                }
            }
        }
    }

    // If no scooter matches its stored device, any set selection is disconnected and cleared.
    if (
        scooters.any match@{
            when (it.bleId) {
                fragment.scootersViewModel.getDevice(it.scooterId).address -> {
                    return@match true
                }
            }
            return@match false
        } == false
    ) {
        if (fragment.selectedScooterState.isSet()) {
            fragment.mainActivity.bluetoothService?.disconnect(fragment.selectedBleId)
            fragment.selectedBleId = ""
        }
    }
    fragment.scootersViewModel.scooters = scooters

    val scooterIds = scooters.map { it.scooterId }.toSet()

    // Iterates a snapshot of the connection keys; a connection whose id is not in the new list is
    // disconnected and its user lock cleared.
    for (bleId in fragment.mainActivity.bluetoothService?.gattConnections?.keys?.toSet() ?: emptySet()) {
        if (bleId !in scooterIds) {
            fragment.mainActivity.bluetoothService?.disconnect(bleId)
            fragment.controlViewModel.clearLockByUser(bleId)
        }
    }

    // The snapshot is needed because the loop removes from lockOverrides while going over its
    // keys.
    for (bleId in fragment.scootersViewModel.lockOverrides.keys.toSet()) {
        if (bleId !in scooterIds) {
            fragment.scootersViewModel.lockOverrides.remove(bleId)
            fragment.controlViewModel.clearScooterState(bleId)
        }
    }

    fragment.controlViewModel.selectedScooterId.value = fragment.selectedBleId

    fragment.observeControlStates()

    // With no scooters, the pager still gets one UNKNOWN page, so it is never empty.
    if (fragment.scootersViewModel.scooters.isEmpty()) {
        fragment.binding.tabLayout.visibility = View.INVISIBLE
        fragment.scootersPagerAdapter =
            ScootersPagerAdapter(
                fragment.requireActivity(),
                arrayListOf(Scooter(connectionState = ConnectionState.UNKNOWN)),
                fragment
            )
    } else {

        fragment.binding.scooterControls.container.visibility = View.VISIBLE
        fragment.binding.tabLayout.visibility = View.VISIBLE

        for (scooter in fragment.scootersViewModel.scooters) {
            fragment.controlViewModel.observeScooterState(scooter.scooterId)

            // Both branches connect, and only the state differs: CONNECTED when the bleId matches
            // the stored device address, PAIRING otherwise, including for a null bleId or an empty
            // scooterId.
            if (
                scooter.bleId != null &&
                    scooter.scooterId.isNotEmpty() &&
                    (scooter.bleId == fragment.scootersViewModel.getDevice(scooter.scooterId).address)
            ) {
                fragment.mainActivity.bluetoothService?.connect(scooter.scooterId, true)

                scooter.connectionState = ConnectionState.CONNECTED
                continue
            }

            fragment.mainActivity.bluetoothService?.connect(scooter.scooterId, true)
            scooter.connectionState = ConnectionState.PAIRING
        }

        // The placeholder is appended after the loop, so it is neither observed nor connected; it
        // is the page the size - 1 check above accounts for.
        fragment.scootersViewModel.scooters.add(Scooter(connectionState = ConnectionState.UNKNOWN))
        fragment.scootersPagerAdapter =
            ScootersPagerAdapter(fragment.requireActivity(), fragment.scootersViewModel.scooters, fragment)
    }

    fragment.binding.scootersPager.adapter = fragment.scootersPagerAdapter
    fragment.binding.scootersPager.isSaveEnabled = false
    // The mediator of the pager's previous adapter lets go of the tabs and the pager first.
    fragment.tabMediator?.detach()
    fragment.tabMediator = TabLayoutMediator(
        fragment.binding.tabLayout,
        fragment.binding.scootersPager,
        MultiCallback(25)
    ).also { it.attach() }

    fragment.restorePagerPosition()
}
