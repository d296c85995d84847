/*
 * Runs as a foreground service that records a ride's track while a scooter stays connected over
 * Bluetooth. onStartCommand reads the ride id and device id from the intent, posts the
 * notification and asks the fused location client for high-accuracy fixes every five seconds. Each
 * fix reaches locationCallback, which stores it in memory and in the database only when it is
 * accurate enough and far enough from the last stored point. Two event-bus handlers share state
 * with that callback: one keeps the latest control states for the chosen device, the other tracks
 * the connection and starts or cancels a ten-second DisconnectTimer that stops the service.
 * onCreate registers with the bus and creates the client, and onDestroy undoes both.
 */
package com.veltania.scooters.services

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.CountDownTimer
import android.os.IBinder
import android.os.WorkSource
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.mapbox.geojson.Point
import com.veltania.scooters.R
import com.veltania.scooters.ui.main.MainActivity
import com.google.android.gms.common.internal.Preconditions
import unnamed.BleDevice
import unnamed.ConnectionState
import kotlinx.coroutines.CoroutineScope
import unnamed.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus as EventHub
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import com.mapbox.turf.TurfMeasurement as GeoMeasurement
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import unnamed.LocationData
import unnamed.LocationUpdateCallback
import com.google.android.gms.location.zzae
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class LocationService : Service() {
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Non-null only while a disconnect countdown is running; the connection handler checks for
     * null so it never starts a second timer.
     */
    private var disconnectTimer: CountDownTimer? = null

    /**
     * Set from the start intent and copied into every saved LocationData; it stays 0 when the
     * extra is missing.
     */
    private var rideUid = 0L
    /**
     * Starts true so fixes can be recorded before the first connection event arrives; only the
     * connection handler changes it.
     */
    private var isConnected = true
    /**
     * Empty until onStartCommand reads the extra; incoming events are matched against this id.
     */
    private var deviceBleId = ""
    /**
     * While this still equals BleDevice.EMPTY, the callback drops every fix, so recording waits
     * for the first matching state event.
     */
    private var controlStates = BleDevice.EMPTY
    /**
     * A new fix must be more than this many meters from the last stored one; for example, a fix
     * 7.5 m away is skipped and one 8.2 m away is saved.
     */
    private val minDistanceMeters = 8.0
    /**
     * The in-memory track for this service instance; only its last element is read, for the
     * distance check, and its size is logged.
     */
    private val locations = arrayListOf<LocationData>()

    /**
     * Database writes are launched here so they run off the thread that delivers location results.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? = null

    @EventSubscriber
    fun onEvent(newControlStates: BleDevice) {
        if (newControlStates.deviceId == deviceBleId && controlStates != newControlStates) controlStates =
            newControlStates
    }

    @EventSubscriber
    fun onEvent(connectionStatus: Pair<String, ConnectionState>) {
        if (connectionStatus.first == deviceBleId) {
            isConnected = connectionStatus.second == ConnectionState.CONNECTED
            if (isConnected == false && disconnectTimer == null) {
                disconnectTimer = DisconnectTimer(this, this)
                disconnectTimer?.start()
            } else if (isConnected == true) {
                disconnectTimer?.cancel()
                disconnectTimer = null
            }
        }
    }

    /**
     * Counts down 10000 ms in 1000 ms ticks. The ticks do nothing and only completion acts, so a
     * reconnect within ten seconds cancels it with no effect.
     */
    class DisconnectTimer(
        private val context: Context,
        private val service: LocationService
    ) : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        /**
         * Sends the disconnected flag as a local broadcast on "location-service-event" before
         * stopping. stopSelf then leads to onDestroy, which removes the location updates.
         */
        override fun onFinish() {
            val intent = Intent("location-service-event").apply {
                this.putExtra("isScooterDisconnected", true)
            }
            LocalBroadcaster.getInstance(context).sendBroadcast(intent)
            service.stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registration happens here, ahead of any start command, so that connection and state
        // events reaching the bus while the service runs are delivered to the handlers above.
        EventHub.getDefault().register(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventHub.getDefault().unregister(this)
        disconnectTimer?.cancel()
        // Stops the callbacks so no fix is handled after the service is gone.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Returns START_NOT_STICKY without going to the foreground when either location permission is
     * missing; otherwise it returns START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // check permissions
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return START_NOT_STICKY
        }
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
        // Creating a channel with an id that already exists is allowed, so repeated start commands
        // can safely run this again.
        val notificationChannel = NotificationChannel(
            /* id = */ CHANNEL_ID,
            /* name = */ CHANNEL_NAME,
            /* importance =*/ NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.description = CHANNEL_DESCRIPTION
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        notificationBuilder.setContentTitle(NOTIFICATION_TITLE)
        notificationBuilder.setContentText(NOTIFICATION_DESCRIPTION)
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher_foreground)
        notificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
        notificationBuilder.setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()
        // Runs before updates are requested; the service is marked as a location-type foreground
        // service.
        startForeground(
            NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        )

        // Both extras fall back to defaults when the intent is null, as it can be when the system
        // restarts a sticky service.
        rideUid = intent?.getLongExtra("rideUid", 0L) ?: 0L
        deviceBleId = intent?.getStringExtra("deviceBleId") ?: ""

        // The same 5000 ms value is passed into the request's interval arguments and also serves
        // as the maximum wait time.
        val interval = TimeUnit.SECONDS.toMillis(5)
        val priority = Priority.PRIORITY_HIGH_ACCURACY
        val maxWaitTime: Long = interval

        Preconditions.checkArgument(interval >= 0L, "intervalMillis must be greater than or equal to 0")
        zzae.zza(priority)
        val request = LocationRequest(
            priority,
            interval,
            interval,
            maxOf(0L, interval),
            Long.MAX_VALUE,
            Long.MAX_VALUE,
            Int.MAX_VALUE,
            0.0f,
            true,
            maxWaitTime,
            0,
            0,
            null,
            false,
            WorkSource(null),
            null
        )
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("Location", "Asked for location")
            fusedLocationClient.requestLocationUpdates(
                request,
                locationCallback,
                null
            )
        }

        return START_STICKY
    }

    private val locationCallback = object : LocationUpdateCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest fix in a delivered batch is considered.
            val location = locationResult.locations.lastOrNull()!!
            // A fix is stored only when its accuracy is 20 m or better, the device is connected
            // and a non-empty state has been received; otherwise it is just logged.
            if (location.accuracy <= 20 && isConnected && controlStates != BleDevice.EMPTY) {
                // locations empty
                if (locations.isEmpty()) {
                    // The first accepted fix starts the track with no distance check. Speed is
                    // converted when the device reports miles: a speed of 10 gives 16.0934 kph.
                    val locationData = LocationData(
                        rideUid = rideUid,
                        latitude = location.latitude,
                        longitude = location.longitude,
                        accuracy = location.accuracy.toDouble(),
                        created_at = System.currentTimeMillis(),
                        speed_level = controlStates.speedLevel,
                        power_level = controlStates.powerLevel,
                        lights = controlStates.lightsOn,
                        battery = controlStates.batteryLevel.toInt(),
                        speed_kph = if (controlStates.usesMiles) controlStates.speed * 1.60934f else controlStates.speed.toFloat(),
                    )
                    locations.add(locationData)
                    // The list is updated first, on the callback thread, so the next distance
                    // check sees this point while the database write runs separately.
                    scope.launch(Dispatchers.IO) {
                        DatabaseHolder.builder.database().locationDao().saveLocationData(locationData)
                    }
                } else {
                    // Later fixes are compared with the last stored point, not the last received
                    // fix, so slow movement adds up until it passes 8 m.
                    val lastLocation = locations.last()
                    val lastPoint = Point.fromLngLat(lastLocation.longitude, lastLocation.latitude)
                    val currentPoint = Point.fromLngLat(location.longitude, location.latitude)
                    // Turf returns kilometers, so multiplying by 1000 gives meters; for example,
                    // 0.0095 km becomes 9.5 m, which is over 8, so the fix is saved.
                    if (GeoMeasurement.distance(
                            lastPoint,
                            currentPoint,
                            "kilometers"
                        ) * 1000 > minDistanceMeters
                    ) {

                        Log.i(
                            "LocationService",
                            "Distance: ${
                                GeoMeasurement.distance(
                                    lastPoint,
                                    currentPoint,
                                    "kilometers"
                                ) * 1000
                            } mts"
                        )

                        val locationData = LocationData(
                            rideUid = rideUid,
                            latitude = location.latitude,
                            longitude = location.longitude,
                            accuracy = location.accuracy.toDouble(),
                            created_at = System.currentTimeMillis(),
                            speed_level = controlStates.speedLevel,
                            power_level = controlStates.powerLevel,
                            lights = controlStates.lightsOn,
                            battery = controlStates.batteryLevel.toInt(),
                            speed_kph = if (controlStates.usesMiles) controlStates.speed * 1.60934f else controlStates.speed.toFloat(),
                        )
                        locations.add(locationData)
                        scope.launch(Dispatchers.IO) {
                            DatabaseHolder.builder.database().locationDao().saveLocationData(locationData)
                        }
                    }
                    // The count is logged even when the fix was skipped.
                    Log.i("LocationService", "Locations: ${locations.size}")
                }
            }
            Log.e("Location", location.toString());
        }
    }

    /**
     * NOTIFICATION_ID identifies the notification passed to startForeground, and CHANNEL_ID ties
     * the builder to the channel created in onStartCommand.
     */
    companion object {
        private const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "location_channel"
        private const val CHANNEL_NAME = "Ride Location Channel"
        private const val CHANNEL_DESCRIPTION = "Running service to find your location"
        private const val NOTIFICATION_TITLE = "Ride Recording is running"
        private const val NOTIFICATION_DESCRIPTION = "We're looking for your ride data"
    }
}
