package com.veltania.scooters.ui.main.rideRecording

import android.Manifest
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.data.DatabaseBuilder
import com.veltania.scooters.location.FusedLocationStandIn
import com.veltania.scooters.services.LocationService
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.BleDevice
import unnamed.ConnectionState
import unnamed.DatabaseHolder
import unnamed.PrefsHolder
import unnamed.Ride
import unnamed.ScooterConnection

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.internal.location"])
class RideRecordingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    /**
     * The same ride DAO the service writes fixes to; reads go through Dispatchers.IO.
     */
    private val rides = DatabaseHolder.builder.database().locationDao()
    private var service: ServiceController<LocationService>? = null
    private var host: ActivityController<FragmentActivity>? = null

    @Before
    fun connectedScooter() {
        // Granted permissions, enabled GPS and a shown disclosure let the screen start recording
        // without prompts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        PrefsHolder.sharedPreferences.edit().putBoolean("ShownLocationDisclosure", true).commit()
        // The screen reads connection and telemetry from this registry entry.
        ScooterConnection.of(SCOOTER).apply {
            connectionState.value = ConnectionState.CONNECTED
            status.value = state()
        }
    }

    @After
    fun forgetState() {
        // The service goes before the host activity; the database is closed and dropped so the
        // next test starts empty.
        service?.destroy()
        host?.pause()?.stop()?.destroy()
        ScooterConnection.clear()
        Application.database.close()
        DatabaseBuilder.instance = null
    }

    @Test
    fun aRideLongerThanTheThresholdIsSaved() {
        val fragment = startRide()
        // 0.2 km north in steps of 50 m: past the 0.16 km threshold
        (0..4).forEach { fix(it * 0.00045) }
        waitForPoints(fragment, 5)
        // The route is one line on the map, drawn again as the fixes come in.
        val managers = MapboxMap::class.java.getDeclaredField("annotationManagers").apply { isAccessible = true }
            .get(fragment.mapView.getMapboxMap()) as List<*>
        // Exactly one line holding all 5 points: redrawing replaces the line instead of adding
        // another.
        assertEquals(listOf(5), managers.flatMap { (it as PolylineAnnotationManager).annotations }.map { it.points.size })
        endRide(fragment, fixes = 5)

        val saved = runBlocking(Dispatchers.IO) { rides.getRidesByMac(SCOOTER).filterIsInstance<Ride>() }
        assertEquals(1, saved.size)
        // Stored in miles: 0.2 km ÷ 1.609 ≈ 0.124 mi.
        assertEquals(0.124, saved[0].totalDistance, 0.002)
        assertTrue(saved[0].timestampEnd > saved[0].timestampStart)
        assertEquals(app.getString(R.string.dialog_ride_saved_msg), dialogMessage(fragment))
    }

    @Test
    fun aRideShorterThanTheThresholdIsDiscarded() {
        val fragment = startRide()
        (0..2).forEach { fix(it * 0.00045) }
        endRide(fragment, fixes = 3)

        assertEquals(emptyList<Ride>(), runBlocking(Dispatchers.IO) { rides.getRidesByMac(SCOOTER) })
        // A discarded ride also leaves no open ride behind.
        assertNull(runBlocking(Dispatchers.IO) { rides.getUnfinished() })
        // The threshold is given in km because the scooter state uses metric units.
        assertEquals(app.getString(R.string.dialog_ride_not_saved_msg, "0.16 km", "kilometers"), dialogMessage(fragment))
    }

    @Test
    fun pausingAsksToEndTheRideAndFreezesTheRouteUntilResumed() {
        val fragment = startRide()
        // LocationService runs, as on a phone: the end of the ride is asked first.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, LocationService::class.java)
        }))
        (0..1).forEach { fix(it * 0.0009) }
        waitForPoints(fragment, 2)
        val distance = fragment.binding.distance.text.toString()

        fragment.binding.btnPause.performClick()
        idle()
        assertFalse(fragment.binding.btnPause.isEnabled)
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.end_ride_recording), shadowOf(ask).title)
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Paused: the fix the service still stores leaves the route and distance as they were.
        fix(2 * 0.0009)
        // While paused the route keeps its two points even though the service stored a third fix.
        assertEquals(2, fragment.viewModel.getPoints().size)
        assertEquals(distance, fragment.binding.distance.text.toString())

        assertTrue(fragment.binding.btnResume.isEnabled)
        fragment.binding.btnResume.performClick()
        fix(3 * 0.0009)
        waitForPoints(fragment, 4)
        assertTrue(fragment.binding.btnPause.isEnabled)
        // After resuming, all four stored fixes make the route: three 100 m steps give 0.3 km.
        assertEquals(app.getString(R.string.ride_distance, "0.3 "), fragment.binding.distance.text.toString())
        // The ride goes on: it is still open.
        assertEquals(fragment.viewModel.ride!!.uid, runBlocking(Dispatchers.IO) { rides.getUnfinished() }!!.uid)
    }

    /** Opens the recording screen; it opens a ride and starts LocationService, which is run here. */
    private fun startRide(): RideRecordingFragment {
        host = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume()
        val activity = host!!.get()
        // Set before the fragment is added, so its views inflate with the app theme.
        activity.setTheme(R.style.Theme_Veltania)
        val fragment = RideRecordingFragment().apply { arguments = bundleOf("bleId" to SCOOTER) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        // Robolectric only records the start; the service is built and started by hand below.
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)
        assertEquals(SCOOTER, started.getStringExtra("deviceBleId"))
        // Arguments are flags 0 and start id 1.
        service = Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1)
        // MainActivity hands the service the scooter's telemetry while it runs.
        EventBus.getDefault().post(state())
        return fragment
    }

    /** The rider ends the ride: once the route has all fixes, the route's button stops it. */
    private fun endRide(fragment: RideRecordingFragment, fixes: Int) {
        waitForPoints(fragment, fixes)
        fragment.binding.btnPause.performClick()
        // No failure on timeout here; a missing dialog fails where the caller reads it.
        val end = System.currentTimeMillis() + 5000
        while (fragment.dialog == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /** Waits until the screen has taken the stored fixes, which the view model posts to the main thread. */
    private fun waitForPoints(fragment: RideRecordingFragment, fixes: Int) {
        val deadline = System.currentTimeMillis() + 5000
        // Gives up after 5 s; the assertion then reports the point count actually reached.
        while (fragment.viewModel.rideEvents.value.orEmpty().size < fixes && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertEquals(fixes, fragment.viewModel.getPoints().size)
    }

    /** A GPS fix 6 s after the last one: as on a phone, it is stored before the next one comes. */
    private fun fix(northDegrees: Double) {
        val ride = runBlocking(Dispatchers.IO) { rides.getUnfinished() }!!.uid
        val stored = storedFixes(ride)
        // Moves the simulated clock 6 s so each fix is spaced as on a phone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.0 + northDegrees
            longitude = 4.0
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
        val deadline = System.currentTimeMillis() + 5000
        // Waits until the service has stored this fix, so fixes never overlap.
        while (storedFixes(ride) == stored && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    private fun storedFixes(ride: Long) = runBlocking(Dispatchers.IO) { rides.getRideLocations(ride) }.size

    private fun dialogMessage(fragment: RideRecordingFragment) = fragment.dialog!!.findViewById<TextView>(android.R.id.message).text.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Metric units: thresholds and distances in the dialogs read in km.
     */
    private fun state() = BleDevice(SCOOTER, speedMode = 1, batteryLevel = 70, speed = 15).apply { useUnits(false) }

    companion object {
        const val SCOOTER = "DC:0D:30:80:78:01"
    }
}
