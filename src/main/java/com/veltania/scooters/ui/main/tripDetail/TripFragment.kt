/*
 * Shows one finished ride. It loads the trip, its telemetry samples and its route through view
 * models keyed by the navigation argument tripId, then fills the text fields and draws a static
 * route map. All loading runs in one coroutine tied to the view lifecycle. That coroutine assigns
 * trip first, so the tripState getter and updateUnits work only after that point. Units follow the
 * scooter session's live settings when the session is connected, and otherwise the stored scooter
 * record; after the route is drawn, a map snapshot goes to PayloadHandler one second later.
 */
package com.veltania.scooters.ui.main.tripDetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLngBounds
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.veltania.scooters.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.veltania.scooters.ui.main.dashboard.DashboardViewModel
import unnamed.ClickHandler
import unnamed.FragmentTripDetailBinding
import unnamed.PayloadHandler
import unnamed.RideViewModel
import unnamed.ScooterViewModel
import unnamed.Ride
import unnamed.Trip
import unnamed.TripFragmentArgs
import unnamed.TripState
import unnamed.TripViewModel

class TripFragment : Fragment() {

    private lateinit var mapView: MapView

    /**
     * The tripId from these arguments keys every query to tripViewModel and rideViewModel.
     */
    val args by navArgs<TripFragmentArgs>()

    /**
     * The lazy block reads viewLifecycleOwner, so the first access must come after a view
     * lifecycle exists; onCreateView is the first reader.
     */
    private val binding by lazy {
        FragmentTripDetailBinding.inflate(layoutInflater).apply { lifecycleOwner = viewLifecycleOwner }
    }

    /** The trip on screen, loaded off the main thread as the view is made. */
    private lateinit var trip: Trip

    private val tripViewModel: TripViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val rideViewModel: RideViewModel by viewModels()
    /**
     * Scoped to the activity, unlike the three view models above, so other fragments of the same
     * activity share this instance.
     */
    private val scooterViewModel: ScooterViewModel by activityViewModels()


    /**
     * Looked up again on every read, and it reads trip, so it throws
     * UninitializedPropertyAccessException until the coroutine in onViewCreated has set trip.
     */
    private val tripState get() = scooterViewModel.getSession(trip.scooterId)


    @JvmField var dialog: Dialog? = null
    private var isFirstLoad = true

    /**
     * A Lazy over the same fragment-scoped store and default key as tripViewModel, so getViewModel
     * returns that same instance.
     */
    @JvmField
    val viewModel = viewModels<TripViewModel>()

    @JvmField
    val stateData = viewModels<TripState>()

    fun getViewModel() = viewModel.value

    /** The trip's ride row, which keeps the map's picture. */
    fun getRide(): Ride = trip


    /**
     * trip.distance is taken as miles and the average speed as km/h. For a distance of 5, imperial
     * gives "5.0 mi" and "1.1 lbs" (5 × 0.21 = 1.05), and metric gives "8.0 km" and "0.5 kg" (5 ×
     * 0.0933 ≈ 0.47). An average speed of 16.1 shows as "10.0 mph" or "16.1 km/h". String.format
     * uses the default locale, so the decimal separator may be a comma.
     */
    suspend fun updateUnits(useMiles: Boolean) = with(binding) {
        if (useMiles) {
            distanceText.text = String.format("%.1f mi", trip.distance)
            speedText.text = String.format("%.1f mph", rideViewModel.getAverageSpeed(args.tripId) / 1.60934)
            co2Text.text = String.format("%.1f lbs", trip.distance * 0.21)
        } else {
            distanceText.text = String.format("%.1f km", trip.distance * 1.60934)
            speedText.text = String.format("%.1f km/h", rideViewModel.getAverageSpeed(args.tripId))
            co2Text.text = String.format("%.1f kg", trip.distance * 0.0933)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view made again keeps the first binding, which then follows the new view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = binding.mapView
        // The trip, its fixes and figures load off the main thread; the screen is filled in as
        // they arrive.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every later step in this coroutine reads trip, so this assignment must come first.
            trip = tripViewModel.getTrip(args.tripId)
            val telemetry = rideViewModel.getTelemetry(args.tripId)
            val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
            val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
            val startCal = Calendar.getInstance().apply { timeInMillis = trip.startTime }
            val endCal = Calendar.getInstance().apply { timeInMillis = trip.endTime }
            val startTime = timeFormat.format(startCal.time)
            val endTime = timeFormat.format(endCal.time)
            with(binding) {
                dateText.text = dateFormat.format(trip.startTime)
                timeRangeText.text = requireContext().getString(R.string.ride_time_range, startTime, endTime)
                subtitleText.apply {
                    // The hour is taken in the device time zone. Hours 6 to 11 give Morning, 12 to
                    // 17 give Afternoon, and every other hour, including 0 to 5, gives Evening, so
                    // a start at 05:30 reads Evening.
                    val timeOfDay = when (Calendar.getInstance().apply { timeInMillis = trip.startTime }.get(Calendar.HOUR_OF_DAY)) {
                        in 6..11 -> "Morning"
                        in 12..17 -> "Afternoon"
                        else -> "Evening"
                    }
                    text = requireContext().getString(R.string.ride_subtitle, timeOfDay)
                }
                val durationMillis = trip.duration
                // Minutes are truncated. A duration of 125.9 minutes gives "2 h 5 min", 45 minutes
                // gives "45 min", and a ride under a minute shows "0 min".
                val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
                val hours = totalMinutes / 60
                val minutes = totalMinutes % 60
                val durationString = if (hours > 0) {
                    String.format("%d h %d min", hours, minutes)
                } else {
                    String.format("%d min", minutes)
                }
                durationText.text = durationString
                // toInt truncates the consumption figure toward zero before it fills the string
                // resource.
                batteryText.text = requireContext().getString(R.string.ride_battery_consumption, rideViewModel.getBatteryConsumption(args.tripId).toInt())
                // Sums the time between consecutive samples where the scooter was moving at either end
                movingTimeText.text = String.format("%d min", telemetry.takeIf { it.isNotEmpty() }?.let { data ->
                    data.zipWithNext().fold(Duration.ZERO to false) { (acc, inMotion), (curr, next) ->
                        val dur = Duration.ofMillis(next.timestamp - curr.timestamp)
                        // For example, samples at 0, 60000 and 120000 ms with speeds 0, 5 and 0
                        // count both intervals, because each interval touches the moving sample,
                        // giving 2 min. A single sample yields no pairs and an empty list skips
                        // the fold, so both show 0 min.
                        val moving = next.speed > 0 || curr.speed > 0
                        (if (moving) acc + dur else acc) to moving
                    }
                }?.first

                        ?.toMinutes() ?: 0L
                )
            }
            // When connected, units come from the live session settings, whose value must already
            // be set for the !! to pass. Each later change reruns updateUnits in a new coroutine.
            if (tripState.isConnected()) {
                updateUnits(tripState.settings.value!!.useImperialUnits)
                tripState.settings.observe(viewLifecycleOwner) { settings ->
                    viewLifecycleOwner.lifecycleScope.launch { updateUnits(settings.useImperialUnits) }
                }
            } else {
                // Otherwise the stored scooter record is read on the IO dispatcher. A missing
                // record makes the !! throw, so the buttons and map below are never set up.
                updateUnits(dashboardViewModel.run { withContext(Dispatchers.IO) { getScooter(trip.scooterId) } }!!.useImperialUnits)
            }
            // Back pops this screen off the navigation stack.
            binding.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            binding.optionsButton.setOnClickListener(ClickHandler(this@TripFragment, 12))
            val map = mapView
            // The scale bar, logo, attribution and compass are hidden, and the gestures listed
            // below are turned off, leaving a fixed picture of the route.
            map.scalebar.enabled = false
            map.logo.enabled = false
            map.attribution.enabled = false
            map.compass.enabled = false
            map.gestures.apply {
                pitchEnabled = false
                scrollEnabled = false
                doubleTapToZoomInEnabled = false
                doubleTouchToZoomOutEnabled = false
                pinchToZoomEnabled = false
                rotateEnabled = false
            }
            // An empty route leaves the map with no line and no camera fit.
            val latLngs = rideViewModel.getRoute(args.tripId)
            if (latLngs.isNotEmpty()) {
                val points = mapView.annotations.createPolylineAnnotationManager(AnnotationConfig()).run {
                    // GeoJSON points take longitude first, so each fix is passed in swapped order.
                    val points = latLngs.map {
                        Point.fromLngLat(it.longitude, it.latitude)
                    }
                    create(PolylineAnnotationOptions().withPoints(points).withLineColor("#0A84FF").withLineWidth(6.0))
                    points
                }
                val boundsBuilder = LatLngBounds.Builder()
                latLngs.forEach { point ->
                    boundsBuilder.include(point)
                }
                mapView.getMapboxMap().apply {
                    // The camera fits a polygon whose single ring is the route's points, with
                    // one-unit insets on each side, before the street style loads.
                    val geometry = cameraForGeometry(Polygon.fromLngLats(listOf(points)), EdgeInsets(1.0, 1.0, 1.0, 1.0))
                    setCamera(geometry)
                    loadStyle("mapbox://styles/mapbox/streets-v12")
                    // The minimum zoom is three levels out from the fitted zoom, or 14 for a fit closer
                    // than 14, so the whole route stays in view and the user cannot zoom out far
                    // beyond it. For example, a fitted zoom of 10 gives a minimum of 7.
                    setBounds(CameraBoundsOptions.Builder().minZoom(
                            if (mapView.getMapboxMap().cameraState.zoom < 14.0) mapView.getMapboxMap().cameraState.zoom - 3.0 else 14.0
                    ).build())
                }
                // This runs on the main thread in the view's lifecycle scope, so leaving the
                // screen during the one-second delay cancels the snapshot.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    mapView.snapshot(PayloadHandler(this@TripFragment, 0))
                }
            }
        }
    }

    companion object {
        /**
         * Both companion fields are mutable statics shared by every instance of this fragment.
         */
        @JvmField
        var REQUEST_CODE = 0

        @JvmField
        var stable = 0
    }
}
