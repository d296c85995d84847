package com.veltania.scooters.services

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.veltania.scooters.Application
import com.veltania.scooters.data.DatabaseBuilder
import com.veltania.scooters.location.FusedLocationStandIn
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import unnamed.BleDevice
import unnamed.ConnectionState
import unnamed.DatabaseHolder
import unnamed.Ride
import unnamed.RideLocation

/**
 * The package is instrumented so the FusedLocationStandIn shadow takes effect on the location
 * classes in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.internal.location"])
class LocationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val rides = DatabaseHolder.builder.database().locationDao()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    private var rideUid = 0L
    private lateinit var service: ServiceController<LocationService>

    @Before
    fun startRecording() {
        // Permissions and the enabled GPS provider must be in place before the service is created,
        // as it asks for updates when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Room rejects queries on the main thread, so the ride is inserted on the IO dispatcher;
        // uid 0 lets Room assign it.
        rideUid = runBlocking(Dispatchers.IO) { rides.insert(Ride(0, SCOOTER, System.currentTimeMillis(), 0, 0, 0.0, 0.0, "")) }
        val intent = Intent(app, LocationService::class.java).putExtra("rideUid", rideUid).putExtra("deviceBleId", SCOOTER)
        service = Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1)
    }

    @After
    fun forgetDatabase() {
        // The service is destroyed before the database closes, so it can't write to a closed
        // database.
        service.destroy()
        Application.database.close()
        DatabaseBuilder.instance = null
    }

    @Test
    fun keepsAccurateFixesOfTheConnectedScooterMoreThanEightMetresApart() {
        // Even an accurate fix isn't stored before any scooter state has arrived.
        fix(0.0, accuracy = 5f)
        assertEquals("no scooter state received yet", 0, storedFixes(0).size)

        EventBus.getDefault().post(BleDevice(SCOOTER, speedMode = 2, batteryLevel = 80, speed = 12).apply { useUnits(false) })
        // State from another address is ignored: its battery of 10 is never stored.
        EventBus.getDefault().post(BleDevice("AA:BB:CC:DD:EE:FF", batteryLevel = 10))
        fix(0.0, accuracy = 5f)
        // At 0.0001° north, about 11 m, this fix is far enough away but rejected for its 30 m
        // accuracy.
        fix(0.0001, accuracy = 30f)
        // 0.00005° of latitude is about 5.6 m from the first fix, under eight metres, so it isn't
        // kept.
        fix(0.00005, accuracy = 5f)
        // 0.0002° is about 22 m away, and 20 m accuracy is still accepted.
        fix(0.0002, accuracy = 20f)
        EventBus.getDefault().post(Pair(SCOOTER, ConnectionState.DISCONNECTED))
        // Once the scooter is disconnected, even an accurate fix far away isn't stored.
        fix(0.001, accuracy = 5f)

        val stored = storedFixes(2).sortedBy { it.latitude }
        // Rounding to five decimals removes the floating-point error of LATITUDE plus the offset.
        assertEquals(listOf(0.0, 0.0002), stored.map { Math.round((it.latitude - LATITUDE) * 1e5) / 1e5 })
        assertEquals(listOf(80, 80), stored.map { it.battery })
        assertEquals(listOf(2, 2), stored.map { it.gear })
        assertEquals(12.0, stored[0].speed, 1e-6)
        assertTrue(stored.all { it.idRide == rideUid })
    }

    @Test
    fun aScooterDisconnectedForTenSecondsEndsTheRecording() {
        val events = ArrayList<Boolean>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                events.add(intent.getBooleanExtra("isScooterDisconnected", false))
            }
        }, IntentFilter("location-service-event"))

        // Five seconds of disconnection, then a reconnect, then ten more seconds: no event may be
        // sent.
        EventBus.getDefault().post(Pair(SCOOTER, ConnectionState.DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        EventBus.getDefault().post(Pair(SCOOTER, ConnectionState.CONNECTED))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("a reconnect cancels the countdown", emptyList<Boolean>(), events)

        EventBus.getDefault().post(Pair(SCOOTER, ConnectionState.DISCONNECTED))
        // Eleven seconds is past the ten-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(listOf(true), events)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    private fun fix(northDegrees: Double, accuracy: Float) {
        // The clock moves on six seconds before each fix, and the fix takes its times after that,
        // so every fix is newer than the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = LATITUDE + northDegrees
            longitude = LONGITUDE
            this.accuracy = accuracy
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locationManager).simulateLocation(location)
        // Idling delivers the simulated location to the service's listener.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The ride's stored fixes once [count] have been written (the service writes them off the main thread). */
    private fun storedFixes(count: Int): List<RideLocation> {
        // Polls for up to 5 s; if fewer than count arrive, the shorter list is returned and the
        // caller's assertion fails.
        val deadline = System.currentTimeMillis() + 5000
        while (read().size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The extra wait lets a write beyond count land too, so the assertions can see it.
        Thread.sleep(100)
        return read()
    }

    private fun read() = runBlocking(Dispatchers.IO) { rides.getRideLocations(rideUid) }

    companion object {
        const val SCOOTER = "DC:0D:30:80:78:01"
        const val LATITUDE = 52.0
        const val LONGITUDE = 4.0
    }
}
