package unnamed

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.mapbox.geojson.Point
import com.veltania.scooters.services.LocationService
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A ride as the ride screens follow it: the open ride row, the time its timer counts from, its
 * recording state, and the scooter it is recorded with.
 */
open class RideViewModel : TripViewModel() {
    /**
     * Lazy around the same repository instance; nothing new is built.
     */
    @JvmField
    val recordRepository: Lazy<RideRepository> = lazy { repository }

    /** The ride on screen: the open ride row. */
    @JvmField
    var ride: Ride? = null

    /** The start time (ms) of the open ride; 0 when there is none. */
    @JvmField
    val elapsedTime = MutableLiveData<Long>()

    /** The start time (ms) the on-screen timer counts from. */
    @JvmField
    val timer = MutableLiveData<Long>()

    @JvmField
    val isRiding = MutableLiveData(false)

    @JvmField
    val isLoading = MutableLiveData(false)

    /** Whether fixes are being recorded for the ride. */
    @JvmField
    val active = MutableLiveData(false)

    /** The ride once its recording has been stopped. */
    @JvmField
    val rideState = MutableLiveData<Ride>()

    /** The fixes stored for the ride so far. */
    @JvmField
    val rideEvents = MutableLiveData<List<RideLocation>>()

    @JvmField
    val stateLiveData = rideEvents

    /** An open ride found when the screen opened, with no recording running for it. */
    @JvmField
    var rideActive = false

    @JvmField
    var paused = false

    /** Whether the ride on screen is being recorded now. */
    @JvmField
    var isLive = false

    /** Told once when the scooter stays disconnected during a recording. */
    var isScooterDisconnected = MutableLiveData<Boolean>()
        /**
         * Only notifyScooterDisconnected swaps it.
         */
        private set

    fun getScooter(bleId: String) = ScooterConnection.of(bleId)

    fun updateElapsed(start: Long) {
        // Only moves the timer; resumeTimer also marks the ride riding and live.
        timer.value = start
    }

    fun resumeTimer(start: Long) {
        timer.value = start
        isRiding.value = true
        isLive = true
    }

    fun notifyScooterDisconnected() {
        // Set on the current LiveData, then a fresh one replaces it, so its observers see it once
        // and later observers start empty.
        isScooterDisconnected.value = true
        isScooterDisconnected = MutableLiveData()
    }

    /** Stops LocationService, which records the fixes. */
    fun stopRecording() {
        // Stopped through the app context, which outlives the screen.
        Utils.getApp().stopService(Intent(Utils.getApp(), LocationService::class.java))
        active.value = false
        isLive = false
    }

    /**
     * Closes a ride with what its fixes hold: its end (the last fix, or now without fixes), its
     * length in miles and its moving time, and saves it.
     */
    suspend fun closeRide(ride: Ride): Ride = withContext(Dispatchers.IO) {
        val fixes = repository.getLocations(ride.uid)
        // Without fixes the ride ends now, and its duration is now minus start.
        val end = fixes.lastOrNull()?.timestamp ?: System.currentTimeMillis()
        val points = fixes.map { Point.fromLngLat(it.longitude, it.latitude) }
        // Start 1000 and last fix at 61000 give a duration of 60000 ms.
        val closed = Ride(ride.uid, ride.bleMac, ride.timestampStart, end, end - ride.timestampStart,
            DistanceUtils.calculateDistance("miles", points), movingTime(fixes).toDouble(), ride.snapshot ?: "")
        // insertRide with the ride's uid replaces its row.
        repository.insertRide(closed)
        closed
    }

    /**
     * Fixes at 0, 1000 and 3000 ms with speeds 0, 5 and 0 give 1000 + 2000 = 3000; fewer than two
     * fixes give 0.
     */
    companion object {
        /** Milliseconds between consecutive fixes where the scooter moved at either end. */
        @JvmStatic
        fun movingTime(fixes: List<RideLocation>): Long =
            fixes.zipWithNext().sumOf { (curr, next) -> if (curr.speed > 0 || next.speed > 0) next.timestamp - curr.timestamp else 0L }
    }
}
