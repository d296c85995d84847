package com.veltania.scooters.ui.main.tripDetail

import android.graphics.Bitmap
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.veltania.scooters.device.ScooterDevice
import com.veltania.scooters.ui.main.MainActivity
import com.veltania.scooters.ui.main.assertTheBindingFollowsTheViewMadeAgain
import com.veltania.scooters.ui.main.forgetPhone
import com.veltania.scooters.ui.main.registerWithAPlan
import com.veltania.scooters.ui.main.startPhone
import com.veltania.scooters.ui.main.waitFor
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.await
import android.graphics.Color
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.veltania.scooters.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.mapbox.geojson.Point
import unnamed.BleDevice
import unnamed.ConnectionState
import unnamed.DatabaseHolder
import unnamed.LocationData
import unnamed.Ride
import unnamed.Scooter
import unnamed.ScooterConnection

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TripDetailTest {
    private val database = DatabaseHolder.builder.database()
    private var tripUid = 0L

    @Before
    fun recordTrip() = runBlocking(Dispatchers.IO) {
        database.getScooterDao().insert(Scooter(SCOOTER, 0f, 0, 0, false, false, false, false, "Nominal", 0, false, 0, ""))
        val start = 1_700_000_000_000L
        // The ride lasts 1_800_000 ms, which is 30 min, and covers 10.0 distance units, shown as
        // 10.0 mi or 16.1 km.
        tripUid = database.locationDao().insert(Ride(0, SCOOTER, start, start + 1_800_000, 1_800_000, 10.0, 120_000.0, ""))
        // Stopped, stopped, moving, stopped: the two minutes around the moving fix count as moving time.
        listOf(0f to 90, 0f to 88, 10f to 86, 0f to 85).forEachIndexed { i, (speed, battery) ->
            database.locationDao().saveLocationData(LocationData(0, tripUid, 52.0 + i * 0.001, 4.0 + i * 0.001, 5.0,
                start + i * 60_000L, 2, 0, false, battery, speed))
        }
    }

    @After
    fun forgetDatabase() = forgetPhone()

    @Test
    fun showsTheRouteAndTheTripsFiguresInTheStoredUnits() {
        val fragment = open()
        assertEquals("30 min", fragment.text(R.id.duration_text))
        assertEquals("2 min", fragment.text(R.id.moving_time_text))
        assertEquals("5% battery used", fragment.text(R.id.battery_text))
        // 10.0 stored as miles: 10.0 × 1.609 = 16.09, shown as 16.1 km.
        assertEquals("16.1 km", fragment.text(R.id.distance_text))
        assertEquals("2.5 km/h", fragment.text(R.id.speed_text))
        assertEquals("0.9 kg", fragment.text(R.id.co2_text))

        var snapshot: Bitmap? = null
        // The snapshot callback only runs once the main looper is idled.
        fragment.requireView().findViewById<com.mapbox.maps.MapView>(R.id.map_view).snapshot { snapshot = it }
        shadowOf(Looper.getMainLooper()).idle()
        val route = Color.parseColor("#0A84FF")
        // Any pixel in the route's exact colour shows the line was drawn.
        val pixels = IntArray(snapshot!!.width * snapshot!!.height).also { snapshot!!.getPixels(it, 0, snapshot!!.width, 0, 0, snapshot!!.width, snapshot!!.height) }
        assertTrue("the route is drawn", pixels.any { it == route })

        // A second after the map is set, its snapshot is stored as the ride's image.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(await { database.locationDao().getById(tripUid) }.snapshot.isNotEmpty())
        fragment.assertTheBindingFollowsTheViewMadeAgain()
    }

    @Test
    fun aLongRouteFitsTheMap() {
        val start = 1_700_000_000_000L
        // The ride lasts 3_600_000 ms, one hour, with fixes every 600_000 ms, which is 10 min.
        val uid = await { database.locationDao().insert(Ride(0, SCOOTER, start, start + 3_600_000, 3_600_000, 20.0, 3_000_000.0, "")) }
        // 0.3 degrees north and east in all: a fitted zoom well below 14
        (0..3).forEach { i ->
            await { database.locationDao().saveLocationData(LocationData(0, uid, 52.0 + i * 0.1, 4.0 + i * 0.1, 5.0, start + i * 600_000L, 2, 0, false, 90, 20f)) }
        }
        val fragment = open(uid)
        val mapView = fragment.requireView().findViewById<com.mapbox.maps.MapView>(R.id.map_view)
        // Before layout the map view can be 0 wide, so the screen size stands in for it.
        val width = if (mapView.width > 0) mapView.width else mapView.resources.displayMetrics.widthPixels
        val height = if (mapView.height > 0) mapView.height else mapView.resources.displayMetrics.heightPixels
        (0..3).forEach { i ->
            val pixel = mapView.getMapboxMap().pixelForCoordinate(Point.fromLngLat(4.0 + i * 0.1, 52.0 + i * 0.1))
            assertTrue("point $i in view: ${pixel.x}, ${pixel.y}", pixel.x in 0.0..width.toDouble() && pixel.y in 0.0..height.toDouble())
        }
    }

    @Test
    fun aConnectedScooterGivesTheUnitsAndItsChangesApply() {
        val connection = ScooterConnection.of(SCOOTER)
        // The connection's state is set directly, with no Bluetooth link behind it.
        connection.connectionState.value = ConnectionState.CONNECTED
        connection.status.value = BleDevice(SCOOTER).apply { useUnits(true) }
        val fragment = open()
        assertEquals("10.0 mi", fragment.text(R.id.distance_text))
        assertEquals("1.6 mph", fragment.text(R.id.speed_text))
        assertEquals("2.1 lbs", fragment.text(R.id.co2_text))

        // The new units apply to the open screen without reopening it.
        connection.status.value = BleDevice(SCOOTER).apply { useUnits(false) }
        assertEquals("16.1 km", fragment.text(R.id.distance_text))
    }

    @Test
    fun theOptionsButtonDeletesTheTripOpenedFromTheRecentTrips() {
        startPhone()
        val scooter = ScooterDevice("Veltania S1", "DC:0D:30:80:78:51", "VS8078000051")
        registerWithAPlan("+15550400001", scooter)
        val uid = await { database.locationDao().insert(Ride(0, scooter.address, 1_700_000_000_000L, 1_700_001_800_000L, 1_800_000, 10.0, 120_000.0, "")) }
        scooter.powerOn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val connection = ScooterConnection.of(scooter.address)
        // The dashboard needs the connected scooter before the recent trips card leads anywhere.
        waitFor { connection.isConnected() && connection.device.value != null }

        activity.findViewById<View>(R.id.cdv_recent_trips).performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.trips_recycler)?.childCount == 1 }
        activity.findViewById<RecyclerView>(R.id.trips_recycler).getChildAt(0).performClick()
        // Ten passes advance the looper 1 s for the navigation and the trip's loading.
        repeat(10) { idle() }
        val navController = activity.findNavController(R.id.main_container)
        assertEquals(R.id.tripDetailFragment, navController.currentDestination!!.id)

        // The options button only gets its listener once the trip has loaded.
        waitFor { activity.findViewById<View>(R.id.options_button).hasOnClickListeners() }
        activity.findViewById<View>(R.id.options_button).performClick()
        repeat(10) { idle() }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.dialog_delete_ride), dialog.findViewById<TextView>(R.id.title_text_dialog).text)
        dialog.findViewById<View>(R.id.dialog_button_ok).performClick()
        // Both must hold: the screen returns to the recent trips and the ride row is gone.
        waitFor { navController.currentDestination!!.id == R.id.recentTripsFragment && await { database.locationDao().getById(uid) } == null }
        assertEquals(R.id.recentTripsFragment, navController.currentDestination!!.id)
        assertNull(await { database.locationDao().getById(uid) })
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** Opens the trip's screen, once the trip, its figures and its route have loaded. */
    private fun open(uid: Long = tripUid): TripFragment {
        // A plain FragmentActivity hosts the fragment alone, without MainActivity's navigation or
        // connection.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        activity.setTheme(R.style.Theme_Veltania)
        val fragment = TripFragment().apply { arguments = bundleOf("tripUid" to uid) }
        // commitNow makes the fragment's view exist before the wait below reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A loaded style means the map is ready for the route and for snapshots.
        waitFor { fragment.requireView().findViewById<com.mapbox.maps.MapView>(R.id.map_view).getMapboxMap().style != null }
        return fragment
    }

    private fun TripFragment.text(id: Int) = requireView().findViewById<android.widget.TextView>(id).text.toString()

    companion object {
        const val SCOOTER = "DC:0D:30:80:78:01"
    }
}
