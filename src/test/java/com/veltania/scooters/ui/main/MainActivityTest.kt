package com.veltania.scooters.ui.main

import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.blankj.utilcode.util.Utils
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.data.DatabaseBuilder
import com.veltania.scooters.device.ScooterDevice
import com.veltania.scooters.services.BluetoothLeService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import unnamed.BleCrypto
import unnamed.CloudBackend
import unnamed.MainViewModel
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
    /**
     * Robolectric's application context; the helpers below build every intent and component name
     * from it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each test gets Bluetooth on and the service binding in place before any activity is built.
     */
    @Before
    fun bluetoothOn() = startPhone()

    /**
     * The database and the static scooter registries outlive a test in the same process, so each
     * test clears them.
     */
    @After
    fun forgetState() = forgetPhone()

    @Test
    fun theFirstStartRoutesToPairingThenToTheNotificationRequestThenToTheDashboard() {
        signIn("+15550200001")
        // "has_scooters" false is what a rider without a scooter arrives with: the pairing screen
        // in its registration flow.
        val afterSignIn = launch(Intent(app, MainActivity::class.java).putExtra("has_scooters", false))
        assertEquals(R.id.scootersFragment, destination(afterSignIn))
        assertEquals(true, afterSignIn.findNavController(R.id.main_container).currentBackStackEntry!!.arguments!!.getBoolean("registerFlow"))
        // The FCM token was stored.
        assertTrue(PrefsHolder.sharedPreferences.getString("FCMToken", null)!!.isNotEmpty())

        // A scooter is registered (unpaid): the next start asks for notifications first.
        await { ScooterCloudApi.assignScooter("VS8078000010", "DC:0D:30:80:78:10", "Veltania S1") }
        // No extras here: the start screen follows from the registered scooter and from
        // NotificationPermission not being stored yet.
        val paired = launch(Intent(app, MainActivity::class.java))
        assertEquals(R.id.requestNotificationsFragment, destination(paired))
        // Skip leads on to the dashboard.
        paired.findViewById<View>(R.id.skip_button).performClick()
        // The click's navigation is posted; idling the main looper runs it before the destination
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dashboardFragment, destination(paired))

        // With notifications answered the dashboard stays, its locked card shown for the unpaid scooter.
        PrefsHolder.sharedPreferences.edit().putBoolean("NotificationPermission", true).commit()
        val dashboard = launch(Intent(app, MainActivity::class.java))
        assertEquals(R.id.dashboardFragment, destination(dashboard))
        assertTrue(dashboard.findViewById<View>(R.id.locked_scooter_card).isShown)
        assertTrue(dashboard.findViewById<View>(R.id.cdv_recent_trips).isShown)

        // The bottom navigation: the info tab shows the account, home the dashboard again.
        dashboard.findViewById<View>(R.id.infoFragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.infoFragment, destination(dashboard))
        dashboard.findViewById<View>(R.id.homeFragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dashboardFragment, destination(dashboard))
    }

    @Test
    fun aRegisteredScooterConnectsAndTheDashboardShowsItsTelemetry() {
        val scooter = ScooterDevice.standard()
        scooter.battery = 64
        scooter.speedMode = 1
        signIn("+15550200002")
        await { ScooterCloudApi.assignScooter(scooter.serial, scooter.address, scooter.name) }
        // 30L keeps the sum in Long: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, past Int's
        // 2,147,483,647.
        val expiry = utc("yyMMddHHmm", Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000))
        CloudBackend.INSTANCE.givePlan(scooter.serial, "MONTHLY", expiry)
        PrefsHolder.sharedPreferences.edit().putBoolean("NotificationPermission", true).commit()

        // Started as the ride notification starts it: no extras. The scooter is not on the air yet.
        val activity = launch(Intent(app, MainActivity::class.java))
        assertEquals(R.id.dashboardFragment, destination(activity))
        assertEquals(false, activity.findViewById<View>(R.id.locked_scooter_card).isShown)
        // The scooter has not been powered on yet, so the status stays on connecting.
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
        // The plan's end goes to the scooter exactly as the back end holds it, in the same
        // yyMMddHHmm UTC form.
        assertEquals(expiry, scooter.terminationTime)

        // Gear, headlight and lock changes the scooter reports are shown and stored.
        scooter.headlight = true
        scooter.locked = true
        waitFor { text(activity, R.id.lock_status_text) == "Locked" }
        val dao = Application.database.getScooterDao()
        // await runs the DAO call off the main thread; speed 1 matches speedMode set above.
        waitFor { await { dao.getScooter(scooter.address) }.let { it.speed == 1 && it.headlights && it.eLock } }
    }

    @Test
    fun theHandshakeSendsTheClockAndTheFarTerminationTimeForAnUnlimitedPlanAndReadsTheBuzzer() {
        val scooter = ScooterDevice("Veltania S1", "DC:0D:30:80:78:02", "VS8078000002")
        registerWithAPlan("+15550200003", scooter)
        scooter.powerOn()
        val activity = launch(Intent(app, MainActivity::class.java))

        waitFor { ScooterRecord.find(scooter.address)!!.terminationTimeConfirmed }
        // OK+LIMIT was answered with the phone's clock, OK+RTC with the plan's end: none for UNLIMITED.
        assertEquals(SimpleDateFormat("yyMMdd", Locale.getDefault()).format(Date()), scooter.clock.substring(0, 6))
        // Only the date part is compared above; the length keeps the rest of the clock string from
        // going unchecked.
        assertEquals(12, scooter.clock.length)
        // For UNLIMITED this fixed value is sent, not one taken from the phone's clock.
        assertEquals("9912311200", scooter.terminationTime)
        assertEquals("Enjoy your ride", text(activity, R.id.tv_scooter_status_message))

        // The settings' buzzer query: the reply's last two characters are the buzzer state.
        val connection = ScooterConnection.of(scooter.address)
        // The query is encrypted with the scooter's serial, as the app's own commands are, and
        // written to the extra characteristic.
        activity.bluetoothService!!.writeCharacteristic(scooter.address, connection.extraWriteCharacteristic!!,
            BleCrypto.encrypt("AT+BUZZER?", scooter.serial).bytes)
        // The buzzer state is read from the activity-scoped view model, the one the settings
        // screen shares.
        val buzzer = ViewModelProvider(activity)[MainViewModel::class.java].buzzerState
        waitFor { buzzer.value == "06" }
    }

    @Test
    fun theGattReceiverAndTheBluetoothServiceGoWithTheActivity() {
        // The full lifecycle down to destroy: whatever the activity registered or bound must be
        // released by then.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().pause().stop().destroy()
        // No receiver for the GATT action may remain, and no service connection may stay bound.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction("com.veltania.scooters.ACTION_GATT_SERVICES_DISCOVERED") })
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    private fun destination(activity: MainActivity) =
        activity.findNavController(R.id.main_container).currentDestination!!.id

    private fun launch(intent: Intent): MainActivity {
        // setup() runs create, start and resume; idling then lets the posted start navigation
        // settle.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * A missing or hidden view reads as "", so waitFor conditions need no null handling and stale
     * text in a hidden view never matches.
     */
    private fun text(activity: MainActivity, id: Int): String =
        activity.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString() ?: ""

    /**
     * Locale.US and UTC make the digits and the hour independent of the test machine's settings.
     */
    private fun utc(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}

/** Signs in and registers the scooter to the rider with an unlimited plan; notifications were answered. */
fun registerWithAPlan(phoneNumber: String, scooter: ScooterDevice) {
    signIn(phoneNumber)
    await { ScooterCloudApi.assignScooter(scooter.serial, scooter.address, scooter.name) }
    // "UNLIMITED" serves as both plan and expiry; the handshake then sends the fixed far
    // termination time.
    CloudBackend.INSTANCE.givePlan(scooter.serial, "UNLIMITED", "UNLIMITED")
    PrefsHolder.sharedPreferences.edit().putBoolean("NotificationPermission", true).commit()
}

/** Lets the main looper and the background work run until condition holds (at most 20 s). */
fun waitFor(condition: () -> Boolean) {
    // A wall-clock deadline of 20 s; the assertion fails the test with "timed out".
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        // Each round moves the paused main looper 100 ms of simulated time so delayed posts run,
        // and the sleep gives background threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** Makes the screen's view again on the same fragment, as a return to it from the back stack does: its binding follows the new view. */
fun Fragment.assertTheBindingFollowsTheViewMadeAgain() {
    // Detach then attach destroys and recreates the view while the same fragment instance stays.
    parentFragmentManager.beginTransaction().detach(this).commitNow()
    parentFragmentManager.beginTransaction().attach(this).commitNow()
    // The binding is kept in the view's dataBinding tag; its lifecycleOwner must be the new view's
    // owner, not the destroyed one.
    assertSame(viewLifecycleOwner, (requireView().getTag(R.id.dataBinding) as ViewDataBinding).lifecycleOwner)
}

/** Bluetooth on, and the Bluetooth service binding as on a phone: its binder is the service's own. */
fun startPhone() {
    // The setup every main-screen test needs; it runs before any activity is built.
    val app = RuntimeEnvironment.getApplication()
    // Document listeners that earlier tests' activities left in the back end's stand-in are dropped.
    (CloudBackend::class.java.getDeclaredField("listeners").apply { isAccessible = true }
        .get(CloudBackend.INSTANCE) as MutableMap<*, *>).clear()
    Utils.init(app)
    // With the adapter on, the app does not ask to enable Bluetooth before scanning.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    // bindService to BluetoothLeService then hands back this running service's own binder.
    val service = Robolectric.setupService(BluetoothLeService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, BluetoothLeService::class.java), service.onBind(Intent())
    )
}

/** What the process keeps between tests: the database, the registered scooters and their links. */
fun forgetPhone() {
    // Closing and dropping the instance makes the next test build a fresh database.
    Application.database.close()
    DatabaseBuilder.instance = null
    // The registered scooters and their links are process-wide and would leak into the next test.
    ScooterRecord.clear()
    ScooterConnection.clear()
}
