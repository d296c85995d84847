package com.veltania.scooters.ui.main.recentTrips

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.device.ScooterDevice
import com.veltania.scooters.ui.main.MainActivity
import com.veltania.scooters.ui.main.forgetPhone
import com.veltania.scooters.ui.main.registerWithAPlan
import com.veltania.scooters.ui.main.startPhone
import com.veltania.scooters.ui.main.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.PrefsHolder
import unnamed.Scooter
import unnamed.ScooterConnection
import unnamed.await

/** The recent trips as the dashboard opens them, with the scooter stand-in on the air or not. */
@RunWith(RobolectricTestRunner::class)
class RecentTripsTest {
    /**
     * Robolectric's application context, used for intents, permissions and strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun bluetoothOn() = startPhone()

    @After
    fun forgetState() = forgetPhone()

    @Test
    fun withNoRidesTheRecordButtonOpensRideRecordingOnlyWhileTheScooterIsConnected() {
        val scooter = ScooterDevice("Veltania S1", "DC:0D:30:80:78:61", "VS8078000061")
        // The rider has the scooter registered with a plan, but it stays off until powered on
        // below.
        registerWithAPlan("+15550500001", scooter)
        // The phone keeps the scooter's state from an earlier connection.
        await { Application.database.getScooterDao().insert(Scooter(scooter.address, 0f, 0, 0, false, false, false, false, "Nominal", 5, false, 0, "")) }
        // The disclosure counts as shown and location is granted, so the record button goes
        // straight to the connection check.
        PrefsHolder.sharedPreferences.edit().putBoolean("ShownLocationDisclosure", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The controller is kept so the activity can be destroyed at the end.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val activity = controller.get()
        val navController = activity.findNavController(R.id.main_container)
        idle()

        activity.findViewById<View>(R.id.cdv_recent_trips).performClick()
        // The trips screen's view exists only after the navigation runs, so it is awaited before
        // reading.
        waitFor { activity.findViewById<View>(R.id.empty_state_view) != null }
        assertTrue(activity.findViewById<View>(R.id.empty_state_view).isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scroll_view).visibility)

        // The scooter is off: the record button tells so and stays on the list.
        activity.findViewById<View>(R.id.empty_action_view).performClick()
        idle()
        // The latest dialog is the disconnected-scooter notice; dismissing it must leave
        // navigation unchanged.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.error_scooter_disconnected), shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(R.id.recentTripsFragment, navController.currentDestination!!.id)

        scooter.powerOn()
        // Recording only opens once the link reports connected.
        waitFor { ScooterConnection.of(scooter.address).isConnected() }
        activity.findViewById<View>(R.id.empty_action_view).performClick()
        waitFor { navController.currentDestination!!.id == R.id.rideRecordingFragment }
        // The recording screen is told which scooter by its Bluetooth address under "bleId".
        assertEquals(scooter.address, navController.currentBackStackEntry!!.arguments!!.getString("bleId"))
        // Destroyed before forgetPhone closes the database the activity still uses.
        controller.pause().stop().destroy()
    }

    /**
     * 100 ms of simulated time for posted work, then 10 ms of real time for background threads.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
