package com.veltania.scooters.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.device.ScooterDevice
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
import unnamed.ScooterConnection
import unnamed.TransferState
import unnamed.await
import unnamed.currentFragment
import java.time.Duration

/** The battery, remaining range and firmware update screens, reached from the dashboard of a signed-in rider. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /** A scooter of its own for each test: the cloud stand-in keeps a serial assigned to its first rider. */
    private val scooter = ScooterDevice("Veltania S1", "DC:0D:30:80:78:3${++made}", "VS807800003$made")

    @Before
    fun bluetoothOn() = startPhone()

    @After
    fun forgetState() {
        // The flag is cleared so a transfer left running doesn't carry over to the next test.
        TransferState.active = false
        forgetPhone()
    }

    @Test
    fun batteryShowsTheLevelTheScooterReports() {
        scooter.battery = 64
        val activity = dashboard("+15550300001")
        activity.findViewById<View>(R.id.battery_text).performClick()
        idle()
        assertEquals(R.id.battery, destination(activity))
        // The level arrives in the background, so the test waits for it; a new level then reaches
        // the open screen without navigating again.
        waitFor { text(activity, R.id.battery_level) == "64%" }

        scooter.battery = 63
        waitFor { text(activity, R.id.battery_level) == "63%" }
    }

    @Test
    fun remainingRangeStoresTheRiderWeight() {
        val activity = dashboard("+15550300002")
        activity.findViewById<View>(R.id.range_view).performClick()
        // The screen stores the weight shown as its spinners first report, and Room brings it back
        // to the weight list: a choice made before that ends would be reset to the stored one.
        settle()
        assertEquals(R.id.remainingRangeFragment, destination(activity))
        // The stored weight is shown: 75 kg.
        val weight = activity.findViewById<Spinner>(R.id.spn_rider_weight_international)
        assertEquals("75", weight.selectedItem)

        // What is stored is the spinner position, 7, not the 85 kg it shows.
        weight.setSelection(7)
        idle()
        activity.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        assertEquals(R.id.dashboardFragment, destination(activity))
        waitFor { text(activity, R.id.range_detail_text) == "85 kg · Nominal" }
        // await runs the DAO call off the main thread.
        assertEquals(7, await { Application.database.getScooterDao().getScooter(scooter.address).weight })
    }

    @Test
    fun firmwareUpdateIsOfferedToAnOlderScooter() {
        val activity = firmwareUpdateOfAnOlderScooter("+15550300003")
        assertEquals(R.id.firmwareUpdate, destination(activity))
        activity.currentFragment(R.id.main_container).assertTheBindingFollowsTheViewMadeAgain()
        assertEquals("Firmware update", text(activity, R.id.btn_start))
        // The status icon stays hidden until the update starts.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.status_icon).visibility)

        activity.findViewById<View>(R.id.txt_close).performClick()
        idle()
        assertEquals(R.id.dashboardFragment, destination(activity))
    }

    @Test
    fun firmwareUpdateShowsAnUpToDateScooter() {
        val activity = dashboard("+15550300004")
        // Waits for the identify reply of 133, shown as 1.33, before opening the screen, so the
        // screen judges the version the scooter reported.
        waitFor { ScooterConnection.of(scooter.address).firmwareVersionCode == 133L }
        activity.findNavController(R.id.main_container)
            .navigate(R.id.action_dashboardFragment_to_firmwareUpdate, android.os.Bundle().apply { putString("bleId", scooter.address) })
        idle()
        assertEquals("The scooter runs the latest firmware.", text(activity, R.id.message_text))
        assertEquals("Return to home", text(activity, R.id.btn_start))

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.dashboardFragment, destination(activity))
    }

    @Test
    fun firmwareUpdateSendsTheBundledImageWithProgressAndStoresTheVersion() {
        val activity = firmwareUpdateOfAnOlderScooter("+15550300005")
        activity.findViewById<View>(R.id.btn_start).performClick()
        // The progress circle shows as soon as the button is clicked, before any idling.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progress_circle).visibility)

        val progress = mutableSetOf<String>()
        // Every progress text seen while waiting is kept, because the percentages change faster
        // than a single check could catch.
        waitFor { progress.add(text(activity, R.id.txt_progress)); text(activity, R.id.title_text) == "Update complete" }
        assertTrue("progress shown between 0% and 100%: $progress", progress.any { it != "0%" && it.endsWith("%") })
        // The image the app bundles as an asset.
        val bundled = app.assets.open("HW8078_V1_33_20240902.bin").use { it.readBytes() }
        // The header, then the whole image.
        assertEquals(bundled.toList(), scooter.image.toByteArray().drop(16))
        // After the update the stored version is 133.
        waitFor { await { Application.database.getScooterDao().getScooter(scooter.address) }.firmwareVersion == 133 }
    }

    /** Signs in, registers the scooter with a plan and starts the main screen until the scooter is connected. */
    private fun dashboard(phoneNumber: String): MainActivity {
        registerWithAPlan(phoneNumber, scooter)
        scooter.powerOn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idle()
        // The battery text matching the scooter's level means it is connected and reporting.
        waitFor { text(activity, R.id.battery_text) == "${scooter.battery}%" }
        return activity
    }

    /** The dashboard of a scooter on an older firmware, and the update screen opened from its card. */
    private fun firmwareUpdateOfAnOlderScooter(phoneNumber: String): MainActivity {
        // Set before the scooter powers on, so it reports 1.32, older than 1.33.
        scooter.firmwareMinor = 32
        val activity = dashboard(phoneNumber)
        waitFor { activity.findViewById<View>(R.id.new_firmware_card)?.isShown == true }
        activity.findViewById<View>(R.id.new_firmware_card).performClick()
        idle()
        return activity
    }

    private fun destination(activity: MainActivity) = activity.findNavController(R.id.main_container).currentDestination!!.id

    private fun text(activity: MainActivity, id: Int): String =
        activity.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString() ?: ""

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private var made = 0
    }

    /** Lets the main looper and the background work run for about a second. */
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    /** Lets the main looper and the background work run until condition holds (at most 20 s). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            // Fails the test after 20 s.
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
