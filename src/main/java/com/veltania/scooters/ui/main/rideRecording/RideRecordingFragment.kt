/*
 * Shows a scooter ride while it is being recorded: a map with the route drawn as a polyline, the
 * distance so far and a running timer, and it ends the ride when the scooter drops or the location
 * service says so. onViewCreated wires everything: it observes the view models' LiveData,
 * registers two broadcast receivers and GPS updates, and sets up the map. onDestroyView undoes
 * most of these registrations. drawRoute rebuilds the line from the view model's points each time.
 * finishRide works out the distance, then either discards or saves the ride, and shows a dialog
 * whose OK button leaves the screen.
 */
package com.veltania.scooters.ui.main.rideRecording

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.veltania.scooters.R
import androidx.lifecycle.Observer
import unnamed.CameraFollowListener
import unnamed.ConfirmationDialog
import unnamed.DeviceBroadcastHandler
import unnamed.RideRecordingClickListener
import unnamed.DistanceUtils
import unnamed.FragmentRideRecordingBinding
import unnamed.isLocationEnabled
import unnamed.PrefsHolder
import unnamed.RideRecordingFragmentArgs
import unnamed.RideRecordingViewModel
import unnamed.RideViewModel

class RideRecordingFragment : Fragment() {

    // region Fields

    val binding by lazy { FragmentRideRecordingBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so its scooter state is shared beyond this screen, while mViewModel
     * below belongs to this fragment only.
     */
    private val rideViewModel: RideViewModel by activityViewModels()
    private val mViewModel: RideRecordingViewModel by viewModels()

    /**
     * Gives code outside the class, such as the nested observers, access to the fragment-scoped
     * view model.
     */
    val viewModel: RideRecordingViewModel get() = mViewModel
    val args: RideRecordingFragmentArgs by navArgs()
    /**
     * Looks the scooter up by the id passed in the navigation arguments.
     */
    fun getScooter() = rideViewModel.getScooter(args.scooterId)

    lateinit var mapView: MapView
    lateinit var polylineAnnotationManager: PolylineAnnotationManager
    private lateinit var locationManager: LocationManager
    @JvmField var dialog: Dialog? = null
    /**
     * Written by drawRoute and finishRide, in miles or kilometres as useMiles says.
     */
    private var _distance = 0.0
    val distance get() = _distance
    /**
     * Set in onViewCreated from the scooter's settings; it picks the distance unit and the wording
     * of the not-saved dialog.
     */
    @JvmField var useMiles = false

    private val serviceEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "location-service-event") {
                // If the extra is missing it defaults to true, so the ride is treated as ended by
                // a disconnect.
                val isScooterDisconnected = intent.getBooleanExtra("isScooterDisconnected", true)
                finishRide(isScooterDisconnected)
            }
        }
    }

    private val gattReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Passes every matching broadcast, with this fragment, to DeviceBroadcastHandler.
            DeviceBroadcastHandler(this@RideRecordingFragment).invoke(intent)
        }
    }

    /**
     * Re-centres the camera on each new indicator position without changing the zoom, so the map
     * follows the rider.
     */
    private val onCameraMoveListener = OnIndicatorPositionChangedListener { point ->
        mapView.getMapboxMap().setCamera(
            CameraOptions.Builder()
                .center(point)
                .build()
        )
    }

    /**
     * Registered for GPS fixes, but the coordinates are not used; it only watches for mock
     * locations and for providers being switched on or off.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Leave the ride screen when the location comes from a mock provider
            val isMock = if (Build.VERSION.SDK_INT >= 31) {
                location.isMock
            } else {
                location.isFromMockProvider
            }
            if (isMock) {
                // Stops further fixes so the dialog is not raised again for each later mock fix.
                locationManager.removeUpdates(this)
                ConfirmationDialog.instance.show(
                    requireContext(),
                    title = R.string.dialog_mock_location_enabled,
                    msg = R.string.dialog_mock_location_enabled_msg,
                    negBtnTitle = R.string.back_title,
                    negAction = {
                        it.cancel()
                        findNavController().popBackStack()
                    },
                )
            }
        }

        override fun onProviderDisabled(provider: String) {
            // Only a disabled GPS provider shows the banner, and only if isLocationEnabled reports
            // location as off overall.
            if (provider == LocationManager.GPS_PROVIDER) {
                if (!isLocationEnabled()) {
                    binding.lytNoLocationService.visibility = View.VISIBLE
                }
            }
        }

        override fun onProviderEnabled(provider: String) {
            // Any provider being enabled hides the banner once location reports as on.
            super.onProviderEnabled(provider)
            if (isLocationEnabled()) {
                binding.lytNoLocationService.visibility = View.GONE
            }
        }
    }

    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the screen awake from attach until onDetach clears the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = binding.mapView
        binding.btnPause.setOnClickListener {
            viewModel.stopDrawRoute()
            // Stays disabled until RouteObserver enables it again for a ride that is not paused.
            it.isEnabled = false
            // Centres the map at zoom 17 on the last network fix; if the provider is off or has no
            // fix, the camera stays put.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                @SuppressLint("MissingPermission")
                val lastLocation =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (lastLocation != null) {
                    try {
                        mapView.getMapboxMap().setCamera(
                            CameraOptions.Builder()
                                .zoom(17.0)
                                .center(
                                    Point.fromLngLat(
                                        lastLocation.longitude, lastLocation.latitude
                                    )
                                )
                                .build()
                        )
                    } catch (e: Exception) {
                        // A failure to move the camera is printed and does not stop the pause.
                        e.printStackTrace()
                    }
                }
            }
        }
        // An empty listener makes the stats panel clickable, so taps on it are consumed there.
        binding.lytRideStats.setOnClickListener { }
        // Only checked at view creation; later connection changes do not update it here.
        binding.btnResume.isEnabled = getScooter().isConnected()

        // Auto finish when disconnected
        rideViewModel.isScooterDisconnected.observe(
            viewLifecycleOwner, {
                // The emitted value is ignored: any emission ends the ride as a disconnect.
                finishRide(true)
            })

        /**
         * Draw route when scooter is connected
         */
        viewModel.isConnected.observe(
            viewLifecycleOwner,
            {
                // False values do nothing; only a true value redraws.
                if (it) {
                    drawRoute()
                }
            }
        )
        viewModel.lastUpdate.observe(viewLifecycleOwner, {
            drawRoute()
        })
        viewModel.elapsedTime.observe(viewLifecycleOwner, ObserverWrapper(RideTimeCallback(this)))
        binding.btnResume.setOnClickListener(RideRecordingClickListener(this, 2))
        // Not exported, so only broadcasts from inside this app reach the receiver.
        ContextCompat.registerReceiver(requireContext(), gattReceiver, IntentFilter().apply {
            // Each suffix becomes a full action, e.g. "CONNECTED" gives
            // "com.veltania.scooters.ACTION_GATT_CONNECTED".
            listOf("CONNECTING", "CONNECTED", "DISCONNECTED", "FAILURE").forEach { addAction("com.veltania.scooters.ACTION_GATT_$it") }
            addAction("com.veltania.scooters.ACTION_DATA_AVAILABLE")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        viewModel.loadRide()

        // Assigned before the permission check so that onDestroyView can call removeUpdates even
        // when the screen pops back at once.
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Leaves only when both fine and coarse location are denied; either one granted is enough
        // to go on.
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) && (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            )
        ) {
            findNavController().popBackStack()
        } else {
            // Hide scaleBar,logo,attribution,compass
            mapView.scalebar.enabled = false
            mapView.logo.enabled = false
            mapView.attribution.enabled = false
            mapView.compass.enabled = false
            // Allow pitch, scroll and zoom gestures, disable rotation
            mapView.gestures.apply {
                pitchEnabled = true
                scrollEnabled = true
                pinchToZoomEnabled = true
                rotateEnabled = false
            }
            val mapboxMap = mapView.getMapboxMap()
            // Sets the zoom only; the centre comes later from the indicator listener.
            mapboxMap.setCamera(
                CameraOptions.Builder()
                    .zoom(16.0)
                    .build()
            )
            mapboxMap.loadStyle(
                "mapbox://styles/mapbox/streets-v12"
            ) {
                drawRoute()
                mapView.location.addOnIndicatorPositionChangedListener(onCameraMoveListener)
                mapView.location.addOnIndicatorPositionChangedListener(CameraFollowListener(this, 1))
            }
            // The settings LiveData must already hold a value here, or the !! throws.
            useMiles = getScooter().settings.value?.usesMiles!!
            binding.usesMiles = useMiles
            Log.d("Valids", "$useMiles ${binding.usesMiles}")

            // Reset distance and duration texts
            binding.distance.text = getString(R.string.ride_distance, "0 ")
            // The duration string becomes the timer's format, and the plain text shows 0 until the
            // timer starts.
            binding.timer.format = getString(R.string.ride_duration)
            binding.timer.text = getString(R.string.ride_duration, "0")
            // A minimum time of 0 and a minimum distance of 0f send every GPS fix to
            // locationListener.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0, 0f, locationListener
            )
        }
        if (!PrefsHolder.sharedPreferences.getBoolean("ShownLocationDisclosure", false)) {
            // Continue only closes the dialog; maybe later also leaves the screen.
            ConfirmationDialog.instance.show(
                requireContext(),
                title = R.string.background_location_permission_denied,
                msg = R.string.background_location_permission_denied_msg,
                posBtnTitle = R.string.btn_continue,
                posAction = { it.cancel() },
                negBtnTitle = R.string.maybe_later,
                negAction = {
                    it.cancel()
                    findNavController().popBackStack()
                },
            )
        }

        // Listen for location service events, handled in serviceEventReceiver
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                serviceEventReceiver,
                IntentFilter("location-service-event"),
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // What onViewCreated registers goes with the view, so a view made again registers it once.
        locationManager.removeUpdates(locationListener)
        // Stop listening for location service events.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(serviceEventReceiver)
        // Pairs with the ContextCompat.registerReceiver call in onViewCreated.
        requireContext().unregisterReceiver(gattReceiver)
        mapView.location.removeOnIndicatorPositionChangedListener(
            onCameraMoveListener
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the keep-screen-on flag set in onAttach.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun drawRoute() {
        // One annotation manager for the screen's map; each call draws the polyline again from the
        // full point list in place of the last one.
        if (!::polylineAnnotationManager.isInitialized) polylineAnnotationManager =
            mapView.annotations.createPolylineAnnotationManager(AnnotationConfig())
        polylineAnnotationManager.deleteAll()
        val points = viewModel.getPoints()
        val options = PolylineAnnotationOptions()
            .withPoints(points)
            .withLineColor("#0A84FF")
            .withLineWidth(6.0)
        polylineAnnotationManager.create(options)
        // Distance is only recomputed while the ride is not paused and has points. The label
        // changes only from 0.1 units up: 0.05 leaves "0 " showing, and 0.37 shows "0.4 ".
        if (points.isNotEmpty() && !viewModel.isPaused) {
            _distance = DistanceUtils.calculateDistance(if (useMiles) "miles" else "kilometres", points)
            // isAdded guards requireContext, which throws once the fragment is detached.
            if (points.isNotEmpty() && !(_distance < 0.1) && isAdded) {
                binding.distance.text = requireContext().getString(
                    R.string.ride_distance,
                    "%.1f ".format(_distance)
                )
            }
        }
    }

    fun finishRide(isScooterDisconnected: Boolean) {
        // Callers include receivers and observers that may fire after the fragment is removed;
        // binding, args and dialogs need it attached.
        if (!isAdded) return
        val points = viewModel.getPoints()
        val unit = if (useMiles) "miles" else "kilometres"
        // Fewer than two points gives a distance of 0.0, so such a ride is always discarded below.
        _distance = if (points.isNotEmpty() && points.size > 1) DistanceUtils.calculateDistance(unit, points) else 0.0
        binding.timer.stop()
        // && binds tighter than ||, so the limit is 0.1 in miles or 0.16 in kilometres, roughly
        // the same length. For example, 0.12 km is discarded while 0.12 mi is saved.
        if (_distance < .1 && useMiles || _distance < .16 && !useMiles) {
            // The ride is discarded for this scooter id and, unlike the else branch, not finished.
            viewModel.discardRide(args.scooterId)
            showDialog(
                getString(R.string.dialog_ride_not_saved),
                getString(
                    R.string.dialog_ride_not_saved_msg,
                    if (useMiles) "0.1 mi" else "0.16 km",
                    if (!useMiles) "kilometers" else "miles"
                ),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_attention)!!
            )
        } else {
            // A ride at or above the limit is finished; the message depends on whether a
            // disconnect ended it.
            viewModel.finishRide()
            showDialog(
                getString(R.string.dialog_ride_saved),
                if (isScooterDisconnected) getString(R.string.dialog_ride_disconnected_msg) else getString(R.string.dialog_ride_saved_msg),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)!!
            )
        }
    }

    /**
     * Three cases: a disconnected scooter ends the ride; otherwise a ride on this scooter can
     * resume its timer, and a ride on another scooter can only be saved. viewModel.ride must be
     * loaded, or the !! throws.
     */
    fun setupButton(button: Button, isScooterDisconnected: Boolean) {
        if (isScooterDisconnected) {
            button.text = getString(R.string.ok)
            button.setOnClickListener {
                finishRide(true)
            }
        } else {
            if (viewModel.ride!!.scooterId == args.scooterId) {
                button.text = getString(R.string.resume)
                button.setOnClickListener {
                    startTimer()
                }
            } else {
                button.text = getString(R.string.save)
                button.setOnClickListener {
                    finishRide(false)
                }
            }
        }
    }

    fun startTimer() {
        // Back-dates the chronometer base by the ride's age, so a ride started 90,000 ms ago shows
        // 90 seconds at once rather than 0.
        val millis = System.currentTimeMillis() - viewModel.ride!!.startedAt
        binding.timer.base = SystemClock.elapsedRealtime() - millis
        binding.timer.start()
    }

    fun showDialog(title: String, msg: String, icon: Drawable) {
        // Posts to the UI thread so callers on other threads can still build the dialog.
        requireActivity().runOnUiThread {
            // Keeps the shown dialog in the field, replacing any earlier one.
            dialog = AlertDialog.Builder(requireContext())
                .setTitle(
                    title
                )
                .setMessage(
                    msg
                )
                .setIcon(
                    icon
                )
                .setPositiveButton(android.R.string.ok) { d, _ ->
                    d.cancel()
                    // OK closes the dialog and leaves the screen, whether the ride was saved or
                    // discarded.
                    findNavController().popBackStack()
                }
                .show()
        }
    }

    /** Draws the route again as the ride's fixes come in, and lets a resumed ride be paused. */
    class RouteObserver(private val fragment: RideRecordingFragment) : (Any?) -> Unit {
        /**
         * The value is not used; it only triggers a redraw, and the isAdded check keeps binding
         * from being touched after removal.
         */
        override fun invoke(fixes: Any?) {
            if (!fragment.isAdded) return
            if (!fragment.viewModel.isPaused) fragment.binding.btnPause.isEnabled = true
            fragment.drawRoute()
        }
    }

    /** Hands each value of a LiveData to a function. */
    class ObserverWrapper(private val function: Function1<*, *>) : Observer<Any?> {
        /**
         * The cast is unchecked, so a value of the wrong type only fails when the function runs.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) {
            (function as (Any?) -> Any?)(value)
        }
    }

    companion object {
        @JvmField
        var defaultInt = 0

        @JvmField
        var initTrigger = 0
    }
}
