package com.veltania.scooters.ui.main.tripDetail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.data.DatabaseBuilder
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
        database.getRideDao().insert(Scooter(SCOOTER, 0f, 0, 0, false, false, false, false, "Nominal", 0, false, 0, ""))
        val start = 1_700_000_000_000L
        tripUid = database.locationDao().insert(Ride(0, SCOOTER, start, start + 1_800_000, 1_800_000, 10.0, 120_000.0, ""))
        // Stopped, stopped, moving, stopped: the two minutes around the moving fix count as moving time.
        listOf(0f to 90, 0f to 88, 10f to 86, 0f to 85).forEachIndexed { i, (speed, battery) ->
            database.locationDao().saveLocationData(LocationData(0, tripUid, 52.0 + i * 0.001, 4.0 + i * 0.001, 5.0,
                start + i * 60_000L, 2, 0, false, battery, speed))
        }
    }

    @After
    fun forgetDatabase() {
        ScooterConnection.clear()
        Application.database.close()
        DatabaseBuilder.instance = null
    }

    @Test
    fun showsTheRouteAndTheTripsFiguresInTheStoredUnits() {
        val fragment = open()
        assertEquals("30 min", fragment.text(R.id.duration_text))
        assertEquals("2 min", fragment.text(R.id.moving_time_text))
        assertEquals("5% battery used", fragment.text(R.id.battery_text))
        assertEquals("16.1 km", fragment.text(R.id.distance_text))
        assertEquals("2.5 km/h", fragment.text(R.id.speed_text))
        assertEquals("0.9 kg", fragment.text(R.id.co2_text))

        var snapshot: Bitmap? = null
        fragment.requireView().findViewById<com.mapbox.maps.MapView>(R.id.map_view).snapshot { snapshot = it }
        shadowOf(Looper.getMainLooper()).idle()
        val route = Color.parseColor("#0A84FF")
        val pixels = IntArray(snapshot!!.width * snapshot!!.height).also { snapshot!!.getPixels(it, 0, snapshot!!.width, 0, 0, snapshot!!.width, snapshot!!.height) }
        assertTrue("the route is drawn", pixels.any { it == route })
    }

    @Test
    fun aConnectedScooterGivesTheUnitsAndItsChangesApply() {
        val connection = ScooterConnection.of(SCOOTER)
        connection.connectionState.value = ConnectionState.CONNECTED
        connection.status.value = BleDevice(SCOOTER).apply { useUnits(true) }
        val fragment = open()
        assertEquals("10.0 mi", fragment.text(R.id.distance_text))
        assertEquals("1.6 mph", fragment.text(R.id.speed_text))
        assertEquals("2.1 lbs", fragment.text(R.id.co2_text))

        connection.status.value = BleDevice(SCOOTER).apply { useUnits(false) }
        assertEquals("16.1 km", fragment.text(R.id.distance_text))
    }

    private fun open(): TripFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        activity.setTheme(R.style.Theme_Veltania)
        val fragment = TripFragment().apply { arguments = bundleOf("tripUid" to tripUid) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun TripFragment.text(id: Int) = requireView().findViewById<android.widget.TextView>(id).text.toString()

    companion object {
        const val SCOOTER = "DC:0D:30:80:78:01"
    }
}
