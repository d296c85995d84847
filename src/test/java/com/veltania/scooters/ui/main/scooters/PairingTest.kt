package com.veltania.scooters.ui.main.scooters

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.bluetooth.le.ScanResult
import java.time.Duration
import java.util.UUID
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.services.BluetoothLeService
import com.blankj.utilcode.util.Utils
import com.veltania.scooters.data.DatabaseBuilder
import com.veltania.scooters.device.ScooterDevice
import com.veltania.scooters.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import unnamed.CloudBackend
import unnamed.ConnectionState
import unnamed.ScooterCloudApi
import unnamed.ScooterConnection
import unnamed.ScooterItem
import unnamed.ScooterRecord
import unnamed.await
import unnamed.currentFragment
import unnamed.signIn

/**
 * Pairing from the app's start: a rider signed in with no scooter lands on the pairing screen,
 * which lists the scooter on the air, reads its serial number over the link and registers it in
 * the back end.
 */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    /**
     * Both location and the Bluetooth scan/connect permissions, so no request interrupts the scan.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
    )

    @Before
    fun phoneReady() {
        // Bluetooth on and the service binding as in startPhone; the back end's listeners are not
        // cleared here.
        Utils.init(app)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The Bluetooth service binds as on a phone: its binder is the service's own.
        val service = Robolectric.setupService(BluetoothLeService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, BluetoothLeService::class.java), service.onBind(Intent())
        )
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun forgetDatabase() {
        // Fresh database and empty scooter registries for the next test.
        Application.database.close()
        DatabaseBuilder.instance = null
        ScooterRecord.clear()
        ScooterConnection.clear()
    }

    /** Signs in through the back end as the verify-code screen does, then opens the main screen with its intent. */
    private fun start(phoneNumber: String): MainActivity = launch(phoneNumber).get()

    private fun launch(phoneNumber: String): ActivityController<MainActivity> {
        signIn(phoneNumber)
        // Without scooters the main screen opens on pairing in its registration flow.
        val intent = Intent(app, MainActivity::class.java).putExtra("has_scooters", false)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller
    }

    private fun screen(activity: MainActivity) = activity.currentFragment(R.id.main_container) as ScootersFragment

    private fun rows(activity: MainActivity): RecyclerView = activity.findViewById(R.id.scooters_list)

    /** The list is diffed off the main thread: the row shows a moment after the scan finds it. */
    private fun firstRow(activity: MainActivity): View {
        // Never fails by itself after 10 s; the !! below fails if the row never came.
        idleUntil { rows(activity).findViewHolderForAdapterPosition(0) != null }
        return rows(activity).findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun tapFirstRow(activity: MainActivity) {
        firstRow(activity).performClick()
        // The loader shows while the back end answers; then the answer's dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.title_text_dialog) != null } == true }
    }

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun aRiderWithoutAScooterPairsTheOneOnTheAir() {
        val scooter = ScooterDevice("Veltania S1", "DC:0D:30:80:78:21", "VS8078000021")
        scooter.powerOn()
        shadowOf(app).grantPermissions(*permissions)
        val activity = start("+15550100021")
        val screen = screen(activity)
        assertTrue(screen.args.registerFlow)
        val row = firstRow(activity)
        assertEquals("Veltania S1", row.findViewById<TextView>(R.id.txt_scooter_name).text.toString())

        tapFirstRow(activity)

        assertEquals(app.getString(R.string.scooter_registered), dialogText(R.id.title_text_dialog))
        // A successful pairing leaves the row connected.
        assertEquals(ConnectionState.CONNECTED, (screen.adapter.currentList[0] as ScooterItem).status)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val registered = CloudBackend.INSTANCE.document("users/$uid")!!["registeredScooters"] as List<*>
        // The rider's document lists the scooter by serial and Bluetooth address.
        assertEquals(listOf("VS8078000021" to scooter.address), registered.map { (it as Map<*, *>)["serial"] to it["bleId"] })
        // Back stays on the pairing screen in the registration flow.
        ShadowDialog.getLatestDialog().dismiss()
        // In the registration flow back must not leave the pairing screen.
        activity.onBackPressed()
        idle()
        assertSame(screen, activity.currentFragment(R.id.main_container))
    }

    @Test
    fun aSerialHeldByAnotherRiderShowsTheBackEndsMessage() {
        val scooter = ScooterDevice("Veltania S1", "DC:0D:30:80:78:22", "VS8078000022")
        signIn("+15550100022")
        // Registered by the first rider; start below signs in as a second rider.
        await { ScooterCloudApi.assignScooter(scooter.serial, scooter.address, scooter.name) }
        scooter.powerOn()
        shadowOf(app).grantPermissions(*permissions)
        val activity = start("+15550100023")

        tapFirstRow(activity)

        assertEquals(app.getString(R.string.pairing_failed), dialogText(R.id.title_text_dialog))
        assertEquals("Scooter VS8078000022 is registered to another account.", dialogText(R.id.body_text_dialog))
        assertEquals(ConnectionState.FAILED, (screen(activity).adapter.currentList[0] as ScooterItem).status)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The refused pairing adds nothing to the second rider's document.
        assertEquals(emptyList<Any>(), CloudBackend.INSTANCE.document("users/$uid")!!["registeredScooters"])
    }

    @Test
    fun aScooterThatNeverAnswersFailsWhenTheTimeRunsOut() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // A bare scan result with no GATT behind it: the connection never answers.
        val device = adapter.getRemoteDevice("DC:0D:30:80:78:26")
        shadowOf(device).setName("Veltania S1")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos()))
        shadowOf(app).grantPermissions(*permissions)
        val activity = start("+15550100026")
        val item = { screen(activity).adapter.currentList[0] as ScooterItem }

        firstRow(activity).performClick()
        idle()
        assertEquals(ConnectionState.PAIRING, item().status)
        // Moves the simulated clock by the screen's own timeout so it fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ScootersFragment.CONNECT_TIMEOUT))

        assertEquals(app.getString(R.string.pairing_failed), dialogText(R.id.title_text_dialog))
        assertEquals(app.getString(R.string.dialog_try_later), dialogText(R.id.body_text_dialog))
        assertEquals(ConnectionState.FAILED, item().status)
    }

    @Test
    fun aDeviceWhoseInformationHasNoSerialNumberIsNoScooter() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice("DC:0D:30:80:78:27")
        shadowOf(device).setName("Veltania S1")
        // Its Device Information service names its maker and carries no serial number.
        val information = BluetoothGattService(ScooterDevice.DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        information.addCharacteristic(BluetoothGattCharacteristic(
            UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_READ, 0))
        // On connect the device offers the information service, then reports connected via a post
        // on the main looper.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            shadowOf(gatt).addDiscoverableService(information)
            Handler(Looper.getMainLooper()).post { gatt.connect() }
        }
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos()))
        shadowOf(app).grantPermissions(*permissions)
        val activity = start("+15550100027")

        firstRow(activity).performClick()
        idle()

        // Only the row's state is checked: without a serial it fails.
        assertEquals(ConnectionState.FAILED, (screen(activity).adapter.currentList[0] as ScooterItem).status)
    }

    @Test
    fun refusedLocationPermissionsLeadToTheAppsSettings() {
        val activity = start("+15550100024")
        // Location is not granted, so the screen asks for it on start.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(2) { PackageManager.PERMISSION_DENIED })
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.permissions_missing), shadowOf(dialog).title.toString())
        // Cleared so the next started activity read below is the settings screen.
        shadowOf(app).clearNextStartedActivities()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val settings = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:com.veltania.scooters", settings.dataString)
    }

    @Test
    fun bluetoothThenLocationServicesAreAskedForBeforeTheScan() {
        ScooterDevice("Veltania S1", "DC:0D:30:80:78:25", "VS8078000025").powerOn()
        shadowOf(app).grantPermissions(*permissions)
        // Bluetooth and location both off, to check the order of the two requests.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        shadowOf(locationManager).setLocationEnabled(false)
        val controller = launch("+15550100025")
        val activity = controller.get()
        val hint = activity.findViewById<TextView>(R.id.txt_pairing_hint)

        // Bluetooth first: declined, the screen says why nothing is listed.
        answer(R.string.bluetooth_not_enabled, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(app.getString(R.string.bluetooth_declined), hint.text.toString())

        // Coming back to the screen asks again; turned on, location services come next.
        restart(controller)
        answer(R.string.bluetooth_not_enabled, DialogInterface.BUTTON_POSITIVE)
        val enable = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.action)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The enable request answered as accepted, with Bluetooth now on.
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, null)
        idle()
        answer(R.string.location_not_enabled, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(app.getString(R.string.location_declined), hint.text.toString())

        restart(controller)
        shadowOf(app).clearNextStartedActivities()
        answer(R.string.location_not_enabled, DialogInterface.BUTTON_POSITIVE)
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(app).nextStartedActivity.action)
        // Nothing is scanned while location services stay off.
        assertEquals(0, rows(activity).adapter!!.itemCount)

        // Back from the settings with location on, the scan lists the scooter.
        shadowOf(locationManager).setLocationEnabled(true)
        restart(controller)
        firstRow(activity)
    }

    private fun answer(title: Int, button: Int) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(title), shadowOf(dialog).title.toString())
        dialog.getButton(button).performClick()
        idle()
    }

    /** Leaving the app and coming back: the screen stops and starts again. */
    private fun restart(controller: ActivityController<MainActivity>) {
        // Stop and start again: the checks run anew on start.
        controller.pause().stop().restart().start().resume()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            // Short real sleeps let the off-main-thread list diff finish between idles.
            Thread.sleep(2)
        }
    }
}
