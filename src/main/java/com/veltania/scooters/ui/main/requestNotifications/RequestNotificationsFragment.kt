/*
 * Asks the rider to allow notifications, then leaves the screen either back up the stack or on to
 * the dashboard, as the navigateToDashboard argument picks. From API 33 the enable button opens
 * settings through a result contract and sets awaitingSettings. When the rider comes back, onStart
 * compares the view model's stored permission with NotificationManager's current state. On a
 * change it stores the new state, clears the flag and navigates, so the settings result that
 * follows does not navigate a second time. The permission launcher's answer is stored in the view
 * model before navigating.
 */
package com.veltania.scooters.ui.main.requestNotifications

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.scooters.R
import unnamed.FragmentRequestNotificationsBinding
import unnamed.OpenSettingsContract
import unnamed.RequestNotificationsFragmentArgs
import unnamed.RequestNotificationsViewModel

class RequestNotificationsFragment : Fragment() {

    companion object {
        /**
         * Passed as the text "0" to the settings launcher.
         */
        const val defaultCode = 0
        const val REQUEST_CODE = 0
        @JvmField
        val stable = 0
    }

    private val viewModel: RequestNotificationsViewModel by viewModels()
    /**
     * Built on first access, which happens in onCreateView, then kept for the fragment's whole
     * life.
     */
    private val binding by lazy {
        FragmentRequestNotificationsBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
    }
    /**
     * Its navigateToDashboard flag picks the exit taken by navigateOnPermission, the skip button
     * and the close button.
     */
    val args by navArgs<RequestNotificationsFragmentArgs>()
    /**
     * Stays true from the settings launch until onStart sees a changed state or the settings
     * result arrives, whichever comes first.
     */
    private var awaitingSettings = false
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. Navigates
     * whatever result comes back, unless onStart has navigated already.
     */
    private val settingsLauncher =
        registerForActivityResult(OpenSettingsContract()) {
            if (awaitingSettings) navigateOnPermission()
            // Cleared on both branches, so the next launch starts fresh.
            awaitingSettings = false
        }

    /** Set while the system asks the rider for the notification permission. */
    @JvmField
    var permissionRequested = false
    /**
     * Also registered at construction, since launchers cannot be registered once the fragment is
     * started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onAnswered()
            // Stored before navigating, so the next screen can already read the answer.
            viewModel.setNotificationPermission(granted)
            navigateNext()
        }

    fun requestNotificationPermission() = permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

    fun onAnswered() {
        permissionRequested = false
    }

    fun navigateNext() = navigateOnPermission()

    // Method to decide where to navigate based on boolean value from Navigation Graph
    fun navigateOnPermission() {
        // For example, navigateToDashboard false pops back to the caller; true follows the
        // dashboard action with an empty Bundle.
        if (!args.navigateToDashboard) findNavController()
            .navigateUp() else findNavController().navigate(R.id.action_requestNotificationsFragment_to_dashboardFragment, Bundle())
    }

    /**
     * Opens this app's notification settings. The package is given under both the plain and the
     * provider extra keys, with the uid alongside. FLAG_ACTIVITY_NEW_TASK starts it in its own
     * task, and no result comes back on this path.
     */
    fun openNotificationSettings() {
        val settingsIntent = Intent()
        settingsIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        settingsIntent.putExtra("app_package", requireActivity().packageName)
        settingsIntent.putExtra("app_uid", requireActivity().applicationInfo.uid)
        settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
        startActivity(settingsIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A view made again keeps the first binding, which then follows the new view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs only after a settings launch from the enable button, not on every start.
        if (awaitingSettings) {
            val prevGranted = viewModel.getNotificationPermission()
            val nm = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val nowGranted = nm.areNotificationsEnabled()
            // For example, stored false and the rider turns notifications on: nowGranted is true,
            // the values differ, true is stored and the screen navigates. If they match, the flag
            // stays set and the settings result navigates instead.
            if (prevGranted != nowGranted) {
                viewModel.setNotificationPermission(nowGranted)
                // The settings' result that follows navigates no more.
                awaitingSettings = false
                navigateOnPermission()
            }
            // Reset the stored state as soon as one channel's blocked state disagrees with it: a
            // channel blocked while the permission is stored as granted, or the other way round
            if (nm.notificationChannels.any { (it.importance == NotificationManager.IMPORTANCE_NONE) == nowGranted }) {
                viewModel.setNotificationPermission()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.apply {
            enableButton.setOnClickListener {
                // Below API 33 settings open with no result, so the screen stays until the rider
                // leaves it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) openNotificationSettings()
                else {
                    awaitingSettings = true
                    settingsLauncher.launch(defaultCode.toString())
                }
            }
            openSettingsButton.setOnClickListener {
                openNotificationSettings()
            }
            // Otherwise the skip button keeps the layout's own visibility.
            if (args.navigateToDashboard) skipButton.visibility = View.VISIBLE
            skipButton.setOnClickListener {
                navigateOnPermission()
            }
            closeButton.setOnClickListener {
                // Same choice as navigateOnPermission: navigate up, or go on to the dashboard.
                if (!args.navigateToDashboard) findNavController()
                    .navigateUp() else findNavController().navigate(R.id.action_requestNotificationsFragment_to_dashboardFragment, Bundle())
            }
        }
    }
}
