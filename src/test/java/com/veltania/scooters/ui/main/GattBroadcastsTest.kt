package com.veltania.scooters.ui.main

import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.RemoteConfigBackend
import unnamed.RemoteFlags
import unnamed.ScooterConnection
import unnamed.ScooterRecord
import unnamed.BleDeviceConnection

/** How MainActivity reads the scooter's notifications, as BleDeviceConnection broadcasts them. */
@RunWith(RobolectricTestRunner::class)
class GattBroadcastsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bleId = "DC:0D:30:80:78:09"
    private lateinit var activity: MainActivity

    @Before
    fun startMainActivity() {
        startPhone()
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    }

    @After
    fun forgetState() = forgetPhone()

    @Test
    fun aTelemetryFrameOf25BytesIsDecodedAndOtherLengthsAreIgnored() {
        val frame = ByteArray(25)
        frame[6] = 0xF2.toByte() // charging, braking, cruise, locked; speed mode 2
        frame[5] = 0x1D // headlight, brake light, turn signal, front light; no tail light
        frame[11] = 0x81.toByte() // the high bit of the speed is its sign bit: kept as 0x8000
        // Bytes 11 and 12 hold the speed, high byte first: 0x81 and 0x02 give 0x8102.
        frame[12] = 0x02
        // Byte 20 is the battery, byte 10 the temperature and byte 8 the error code.
        frame[20] = 55
        frame[10] = 30
        frame[8] = 7
        notify("0000fff2-0000-1000-8000-00805f9b34fb", frame)

        val telemetry = ScooterConnection.of(bleId).status.value!!
        assertEquals(bleId, telemetry.bleId)
        assertEquals(2, telemetry.speedMode)
        assertTrue(telemetry.charging && telemetry.braking && telemetry.cruiseEnabled && telemetry.locked)
        // The lock and cruise indicators follow the lock and cruise bits of byte 6.
        assertTrue(telemetry.lockIndicator && telemetry.cruiseIndicator)
        assertTrue(telemetry.headlightOn && telemetry.brakeLightOn && telemetry.turnSignalOn && telemetry.frontLightOn)
        assertEquals(false, telemetry.tailLightOn)
        assertEquals(0x8102L, telemetry.speed)
        assertEquals(55.toByte(), telemetry.batteryLevel)
        assertEquals(30.toByte(), telemetry.temperature)
        assertEquals(7.toByte(), telemetry.errorCode)
        assertEquals(frame.toList(), ScooterConnection.of(bleId).rawData!!.toList())

        // A 24-byte frame leaves both the decoded status and the raw bytes as they were.
        notify("0000fff2-0000-1000-8000-00805f9b34fb", ByteArray(24) { 1 })
        assertEquals(telemetry, ScooterConnection.of(bleId).status.value)
        assertEquals(frame.toList(), ScooterConnection.of(bleId).rawData!!.toList())
    }

    @Test
    fun theIdentifyReplyGivesTheFirmwareVersionMajorInByteOne() {
        // Byte 1 is the major and byte 0 the minor, so 5, 3 gives 305 and "3.05".
        notify("f000ffc1-0451-4000-b000-000000000000", byteArrayOf(5, 3))
        assertEquals(305L, ScooterConnection.of(bleId).firmwareVersionCode)
        assertEquals("3.05", ScooterConnection.of(bleId).firmwareVersionName)
        // An identify reply sets no telemetry status.
        assertNull(ScooterConnection.of(bleId).status.value)
    }

    @Test
    fun aConnectedScooterWithoutASerialPushesNoDeviceName() {
        // The flag is published and the looper idled so the activity sees it as true.
        RemoteConfigBackend.INSTANCE.publish("ff_update_ble_device", "true")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RemoteFlags.getInstance().getBoolean("ff_update_ble_device"))
        // The record has a bleId but no serial.
        ScooterRecord.update(listOf(mapOf("bleId" to bleId)))
        val service = activity.bluetoothService!!
        // The connection is put in directly with a name, so the name is there without a GATT
        // connection.
        service.connections[bleId] = BleDeviceConnection(service, service.bluetoothAdapter!!, bleId).apply { name = "Veltania S1" }
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown by the broadcast's background work would not reach the test thread, so
        // every uncaught one is collected and the old handler put back afterwards.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            app.sendBroadcast(Intent("com.veltania.scooters.ACTION_GATT_CONNECTED").setPackage(app.packageName)
                .putExtra("com.veltania.scooters.EXTRA_DEVICE", bleId))
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the background work time to finish before the checks.
            Thread.sleep(500)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), synchronized(uncaught) { uncaught.toList() })
        // The record still takes the connection's name.
        assertEquals("Veltania S1", ScooterRecord.find(bleId)!!.bleDeviceName)
    }

    private fun notify(uuid: String, bytes: ByteArray) {
        // ISO-8859-1 maps each byte to one character, so EXTRA_DATA has the frame's length.
        app.sendBroadcast(Intent("com.veltania.scooters.ACTION_DATA_AVAILABLE").setPackage(app.packageName)
            .putExtra("com.veltania.scooters.EXTRA_DEVICE", bleId)
            .putExtra("com.veltania.scooters.EXTRA_DATA", String(bytes, Charsets.ISO_8859_1))
            .putExtra("com.veltania.scooters.EXTRA_DATA_BYTE", bytes)
            .putExtra("com.veltania.scooters.EXTRA_UUID", uuid))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
