package com.veltania.scooters.ui.main.settings

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.blankj.utilcode.util.Utils
import com.google.android.material.slider.Slider
import com.google.firebase.auth.FirebaseAuth
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.data.DatabaseBuilder
import com.veltania.scooters.device.ScooterDevice
import com.veltania.scooters.services.BluetoothLeService
import com.veltania.scooters.ui.main.MainActivity
import com.veltania.scooters.ui.main.assertTheBindingFollowsTheViewMadeAgain
import com.veltania.scooters.ui.main.changeName.ChangeNameFragment
import com.veltania.scooters.ui.main.dashboard.ScooterRepository
import com.veltania.scooters.ui.main.manageAccount.ManageAccountFragment
import com.veltania.scooters.ui.main.requestNotifications.RequestNotificationsFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.CloudBackend
import unnamed.DialogHandle
import unnamed.NotificationPrefs
import unnamed.PrefsHolder
import unnamed.ScooterCloudApi
import unnamed.ScooterConnection
import unnamed.ScooterRecord
import unnamed.await
import unnamed.currentFragment
import unnamed.signIn

/**
 * The settings as a rider reaches them: signed in through the stand-in back end with the scooter
 * stand-in registered to the account, MainActivity started, the scooter connected, the gear tab.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var scooter: ScooterDevice
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun bluetoothOn() {
        // Robolectric gives each test a fresh application, so Utils is handed the new one before
        // the activity or service can reach it.
        Utils.init(app as android.app.Application)
        // Bluetooth is reported on before any activity starts, so the app's first check already
        // sees it enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The Bluetooth service binds as on a phone: its binder is the service's own.
        val service = Robolectric.setupService(BluetoothLeService::class.java)
        shadowOf(app as android.app.Application).setComponentNameAndServiceForBindService(
            ComponentName(app, BluetoothLeService::class.java), service.onBind(Intent())
        )
    }

    @After
    fun forgetState() {
        // The activity is torn down first, so it stops using the connection and the database
        // before they are closed and cleared below.
        controller.pause().stop().destroy()
        // The back end keeps the serial assigned otherwise, and a later run with the same number
        // could not assign it again.
        await { ScooterCloudApi.unassignScooter(scooter.serial) }
        Application.database.close()
        // Clearing the instance makes the next test build a new database instead of reusing the
        // closed one.
        DatabaseBuilder.instance = null
        ScooterRecord.clear()
        ScooterConnection.clear()
        FirebaseAuth.getInstance().signOut()
    }

    /** A scooter of its own for each test: the back end keeps a serial registered across tests. */
    private fun scooter(number: Int, firmware: Int = 133): ScooterDevice {
        // Number 1 gives address "DC:0D:30:80:79:01" and serial "VS8079000001"; the number must
        // stay within 0..99 to keep two digits.
        scooter = ScooterDevice("Veltania S1", "DC:0D:30:80:79:%02d".format(number), "VS80790000%02d".format(number))
        // Firmware is written as one number: 305 gives major 3 and minor 5, and the default 133
        // gives 1 and 33.
        scooter.firmwareMajor = firmware / 100
        scooter.firmwareMinor = firmware % 100
        return scooter
    }

    /** Signs in, registers the scooter with the plan, and starts the main screen until the scooter (when on) is connected. */
    private fun start(phoneNumber: String, plan: String, notificationsAnswered: Boolean = true, on: Boolean = true): MainActivity {
        signIn(phoneNumber)
        await { ScooterCloudApi.assignScooter(scooter.serial, scooter.address, scooter.name) }
        // For UNLIMITED the second argument repeats the plan's name; any other plan gets the fixed
        // value.
        CloudBackend.INSTANCE.givePlan(scooter.serial, plan, if (plan == "UNLIMITED") "UNLIMITED" else "3012312359")
        // Set before the activity starts, because the answer decides whether the request screen or
        // the dashboard shows first.
        NotificationPrefs.setNotificationPermission(notificationsAnswered)
        if (on) scooter.powerOn()
        // Started as the ride notification starts it: no extras.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val connection = ScooterConnection.of(scooter.address)
        // With notifications unanswered the request screen shows first, so no connection is
        // awaited here.
        if (notificationsAnswered && on) {
            waitFor { connection.isConnected() && connection.deviceState.value != null && connection.firmwareVersion != 0L }
        }
        // An off scooter's link stays unknown until the app's next connection attempt, 5 s on.
        if (on) idle() else shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * The condition is never true, so this always runs the whole second.
     */
    private fun idle() = waitFor(1000) { false }

    /** Lets the main looper and the background work run until condition holds, or for at most millis. */
    private fun waitFor(millis: Long = 20_000, condition: () -> Boolean) {
        // The limit is real time, not looper time. A timeout returns quietly, and the caller's
        // assertions report the failure.
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short sleep lets background threads, such as the connection and database work,
            // run between looper passes.
            Thread.sleep(10)
        }
    }

    /** The gear tab, with the dashboard's scooter. */
    private fun openSettings(activity: MainActivity): SettingsFragment {
        waitFor { activity.findViewById<View>(R.id.gearFragment) != null }
        activity.findViewById<View>(R.id.gearFragment).performClick()
        idle()
        return activity.currentFragment(R.id.main_container) as SettingsFragment
    }

    /** A tap on the slider's track where the frequency lies. */
    private fun pick(slider: Slider, hz: Float) {
        // Worked example, for a slider 1000 px wide with 50 px side padding and a 2000..4000 Hz
        // range: the track is 900 px, so 3000 Hz lands at x = 50 + 0.5 × 900 = 500.
        val track = slider.width - 2 * slider.trackSidePadding
        val x = slider.trackSidePadding + (hz - slider.valueFrom) / (slider.valueTo - slider.valueFrom) * track
        val time = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, slider.height / 2f, 0))
        // Down and up at the same point 50 ms apart is a tap, which moves the thumb straight to x.
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, slider.height / 2f, 0))
    }

    /** The rider goes to the notification settings that the enable button opened, and comes back. */
    private fun backFromTheNotificationSettings(activity: MainActivity) {
        // Started activities are drained until the notification settings one. If there is none,
        // first() throws NoSuchElementException.
        val settings = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        // The activity is stopped before the result arrives, as on a phone where the settings
        // screen covered it.
        controller.pause().stop()
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        controller.restart().start().resume()
        idle()
    }

    /** The horn slider's change listeners. */
    private fun Slider.changeListeners() =
        javaClass.superclass.getDeclaredField("changeListeners").apply { isAccessible = true }.get(this) as List<*>

    /**
     * This throws if the scooter's row is gone, so it is only used while the scooter is stored.
     */
    private fun stored() = await { Application.database.getScooterDao().getScooter(scooter.address) }!!

    @Test
    fun hornUnitsAndDeleteFromTheGearTab() {
        // The buzzer code is set on the scooter before start, so the read on opening returns it.
        scooter(1, firmware = 305).buzzer = "03"
        val settings = openSettings(start("+15550100101", "UNLIMITED"))

        // AT+BUZZER? on opening: code 03 is 2700 Hz, though 03 stands before 02 in the table
        val slider = settings.view!!.findViewById<Slider>(R.id.horn_frequency_slider)
        waitFor { slider.value == 2700f }
        assertEquals(View.VISIBLE, settings.view!!.findViewById<View>(R.id.lyt_horn_frequency).visibility)
        assertEquals(2700f, slider.value)
        assertEquals("03", stored().hornFrequency)

        // A frequency the rider picks reaches the scooter, and its reply is stored
        pick(slider, 3000f)
        waitFor { stored().hornFrequency == "09" }
        assertEquals("09", scooter.buzzer)
        assertEquals("09", stored().hornFrequency)

        // The units switch is written to the scooter; its next frame in miles is stored
        assertFalse(stored().imperialUnits)
        settings.view!!.findViewById<View>(R.id.speed_unit_switch).performClick()
        waitFor { stored().imperialUnits }
        assertTrue(scooter.miles)
        assertTrue(stored().imperialUnits)

        // An UNLIMITED plan may delete the scooter: the account and the phone forget it
        val delete = settings.view!!.findViewById<View>(R.id.lyt_delete_scooter)
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as DialogHandle).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ScooterRecord.all().isEmpty() }
        assertEquals(emptyList<Any>(), CloudBackend.INSTANCE.document("users/" + FirebaseAuth.getInstance().currentUser!!.uid)["registeredScooters"])
        assertNull(await { Application.database.getScooterDao().getScooter(scooter.address) })
    }

    @Test
    fun aRegisteredScooterThatIsOffShowsItsStoredSettings() {
        scooter(7)
        val activity = start("+15550100107", "UNLIMITED", on = false)
        // There is no openSettings here: its one-second idle would pass the off scooter's 5 s
        // retry.
        activity.findViewById<View>(R.id.gearFragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.currentFragment(R.id.main_container) as SettingsFragment
        assertEquals(View.VISIBLE, settings.view!!.findViewById<View>(R.id.lyt_scooter_section).visibility)
        // With no connection the stored settings show, but the horn cannot be changed.
        assertFalse(settings.view!!.findViewById<Slider>(R.id.horn_frequency_slider).isEnabled)
        assertEquals(ScooterRepository.DEFAULT_WEIGHT_INDEX, stored().weight)
    }

    @Test
    fun hornAndDeleteWaitForTheFirmwareAndAnUnlimitedPlan() {
        scooter(2, firmware = 304)
        // Firmware 3.04 with a MONTHLY plan hides both the horn row and the delete row.
        val settings = openSettings(start("+15550100102", "MONTHLY"))
        assertEquals(View.GONE, settings.view!!.findViewById<View>(R.id.lyt_horn_frequency).visibility)
        assertEquals(View.GONE, settings.view!!.findViewById<View>(R.id.lyt_delete_scooter).visibility)
    }

    @Test
    fun anErrorDialogShowsTheNetworkMessageOfflineOrForAnInternalError() {
        scooter(3)
        val settings = openSettings(start("+15550100103", "UNLIMITED"))
        // Each call dismisses its dialog, so the next getLatestDialog returns the new one.
        fun body(message: String): String {
            SettingsFragment.showErrorDialog(settings, "Delete scooter", message, null)
            val dialog = ShadowDialog.getLatestDialog()
            val text = dialog.findViewById<TextView>(R.id.body_text_dialog).text.toString()
            dialog.findViewById<View>(R.id.dialog_button_ok).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return text
        }
        val offline = app.getString(R.string.error_network_connection)
        assertEquals("Scooter not found", body("Scooter not found"))
        // "INTERNAL" is replaced by the network message even while online.
        assertEquals(offline, body("INTERNAL"))
        // With no active network, every message gives way to the network message.
        shadowOf(settings.requireContext().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(offline, body("Scooter not found"))
    }

    @Test
    fun theNotificationAnswerIsStoredThenTheDashboardShows() {
        scooter(4)
        val activity = start("+15550100104", "UNLIMITED", notificationsAnswered = false)
        // The request screen shows first because the answer was stored as false.
        val request = activity.currentFragment(R.id.main_container) as RequestNotificationsFragment
        request.view!!.findViewById<View>(R.id.enable_button).performClick()
        // The rider comes back from the notification settings, where notifications are on
        backFromTheNotificationSettings(activity)
        assertTrue(PrefsHolder.sharedPreferences.getBoolean("NotificationPermission", false))
        assertEquals(R.id.dashboardFragment, activity.findNavController(R.id.main_container).currentDestination!!.id)
    }

    @Test
    fun notificationsOnWithAnOpenChannelKeepTheStoredAnswer() {
        scooter(8)
        val activity = start("+15550100108", "UNLIMITED")
        // The ride notification's channel, as LocationService makes it: not blocked
        app.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("ride", "Ride", NotificationManager.IMPORTANCE_LOW))
        openSettings(activity).view!!.findViewById<View>(R.id.lyt_notifications).performClick()
        idle()
        val request = activity.currentFragment(R.id.main_container) as RequestNotificationsFragment
        request.view!!.findViewById<View>(R.id.enable_button).performClick()
        backFromTheNotificationSettings(activity)
        assertTrue(PrefsHolder.sharedPreferences.getBoolean("NotificationPermission", false))
        // Opened from the settings, the request screen returns there rather than to the dashboard.
        assertEquals(R.id.settingsFragment, activity.findNavController(R.id.main_container).currentDestination!!.id)
    }

    @Test
    fun manageAccountShowsTheNumberAndCopiesThePushToken() {
        scooter(5)
        val activity = start("+15550100105", "UNLIMITED")
        openSettings(activity).view!!.findViewById<View>(R.id.lyt_account).performClick()
        idle()
        val account = activity.currentFragment(R.id.main_container) as ManageAccountFragment
        val description = account.view!!.findViewById<TextView>(R.id.description)
        waitFor { description.text.toString() == "+15550100105" }
        assertEquals("+15550100105", description.text.toString())

        // A long press on the number copies this phone's push token
        val token = PrefsHolder.sharedPreferences.getString("FCMToken", null)!!
        assertTrue(description.performLongClick())
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("FCM token", clip.description.label)
        assertEquals(token, clip.getItemAt(0).text.toString())
        account.assertTheBindingFollowsTheViewMadeAgain()
    }

    @Test
    fun aNewNameIsSentToTheAccountAndTheScooterKeepsIt() {
        scooter(6)
        val activity = start("+15550100106", "UNLIMITED")
        val settings = openSettings(activity)
        settings.view!!.findViewById<View>(R.id.second_reminder_button).performClick()
        idle()
        val rename = activity.currentFragment(R.id.main_container) as ChangeNameFragment
        // The surrounding spaces are trimmed before the name is sent, as the "Blue Arrow"
        // assertions below show.
        rename.view!!.findViewById<EditText>(R.id.name_input).setText("  Blue Arrow ")
        rename.view!!.findViewById<View>(R.id.save_button).performClick()

        // The screen closes once the account has the name.
        val navController = activity.findNavController(R.id.main_container)
        waitFor { navController.currentDestination!!.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, navController.currentDestination!!.id)
        assertEquals("Blue Arrow", ScooterRecord.find(scooter.address)!!.friendlyName)
        val registered = CloudBackend.INSTANCE.document("users/" + FirebaseAuth.getInstance().currentUser!!.uid)["registeredScooters"] as List<*>
        assertEquals("Blue Arrow", (registered.single() as Map<*, *>)["friendlyName"])

        // The settings' view was made again on return: its binding follows it, and the horn slider
        // writes a picked frequency once.
        assertSame(settings, activity.currentFragment(R.id.main_container))
        assertSame(settings.viewLifecycleOwner, settings.getBinding().lifecycleOwner)
        assertEquals(1, settings.view!!.findViewById<Slider>(R.id.horn_frequency_slider).changeListeners().size)
    }
}
