package com.veltania.scooters.ui.main

import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import com.blankj.utilcode.util.Utils
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.data.DatabaseBuilder
import com.veltania.scooters.device.ScooterDevice
import com.veltania.scooters.services.BluetoothLeService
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
import unnamed.CloudBackend
import unnamed.PrefsHolder
import unnamed.ScooterCloudApi
import unnamed.ScooterConnection
import unnamed.ScooterRecord
import unnamed.await
import unnamed.signIn
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The main screen as the app starts it after sign-in, with the scooter stand-in on the air. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun bluetoothOn() {
        Utils.init(app)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The Bluetooth service binds as on a phone: its binder is the service's own.
        val service = Robolectric.setupService(BluetoothLeService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, BluetoothLeService::class.java), service.onBind(Intent())
        )
    }

    @After
    fun forgetState() {
        Application.database.close()
        DatabaseBuilder.instance = null
        ScooterRecord.clear()
        ScooterConnection.clear()
    }

    @Test
    fun afterSignInWithoutScootersThePairingScreenOpens() {
        signIn("+15550200001")
        val activity = launch(Intent(app, MainActivity::class.java).putExtra("has_scooters", false))

        val navController = activity.findNavController(R.id.main_container)
        assertEquals(R.id.scootersFragment, navController.currentDestination!!.id)
        assertEquals(true, navController.currentBackStackEntry!!.arguments!!.getBoolean("registerFlow"))
    }

    @Test
    fun aRegisteredScooterConnectsAndTheDashboardShowsItsTelemetry() {
        val scooter = ScooterDevice.standard()
        scooter.battery = 64
        scooter.speedMode = 1
        signIn("+15550200002")
        await { ScooterCloudApi.assignScooter(scooter.serial, scooter.address, scooter.name) }
        val expiry = utc("yyMMddHHmm", Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000))
        CloudBackend.INSTANCE.givePlan(scooter.serial, "MONTHLY", expiry)
        PrefsHolder.sharedPreferences.edit().putBoolean("NotificationPermission", true).commit()

        // Started as the ride notification starts it: no extras. The scooter is not on the air yet.
        val activity = launch(Intent(app, MainActivity::class.java))
        assertEquals(R.id.dashboardFragment, activity.findNavController(R.id.main_container).currentDestination!!.id)
        assertEquals("Connecting…", text(activity, R.id.tv_scooter_status_title))

        scooter.powerOn()
        waitFor { text(activity, R.id.tv_scooter_status_title) == "Connected" }
        waitFor { text(activity, R.id.battery_text) == "64%" }
        assertEquals("2", text(activity, R.id.ride_mode_text))
        assertEquals("20 km/h", text(activity, R.id.speed_limit_text))
        // The stored defaults: 75 kg, Nominal, one motor; level 2 gives 21.0 km, 64% of it 13.4 km.
        assertEquals("75 kg · Nominal", text(activity, R.id.range_detail_text))
        assertEquals("13.4 km", text(activity, R.id.range_text))
        assertTrue(text(activity, R.id.tv_scooter_status_message).startsWith("Next check-in"))
        // The encrypted handshake set the scooter's clock and the plan's end.
        waitFor { ScooterRecord.find(scooter.address)!!.terminationTimeConfirmed }
        assertEquals(expiry, scooter.terminationTime)
    }

    private fun launch(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun text(activity: MainActivity, id: Int): String =
        activity.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString() ?: ""

    /** Lets the main looper and the background work run until condition holds (at most 20 s). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun utc(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}
