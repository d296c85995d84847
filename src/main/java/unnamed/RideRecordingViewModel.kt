package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.room.InvalidationTracker
import com.blankj.utilcode.util.ServiceUtils
import com.mapbox.geojson.Point
import com.veltania.scooters.services.LocationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The ride recording screen's ride: loads the scooter's open ride (or opens a new one), follows
 * the fixes LocationService stores for it, and ends it, saved or discarded.
 */
class RideRecordingViewModel(handle: SavedStateHandle) : RideViewModel() {
    /**
     * Empty when the saved state has no bleId.
     */
    private val bleId: String = handle["bleId"] ?: ""
    private var points: List<Point> = emptyList()

    val isConnected = getScooter(bleId).connectionState.map { it == ConnectionState.CONNECTED }

    /** The time of the last fix stored for the ride. */
    val lastUpdate = rideEvents.map { fixes -> fixes.lastOrNull()?.timestamp ?: 0L }

    val isPaused get() = paused

    /**
     * Reloads the fixes on every write to ride_location.
     */
    private val fixesObserver = object : InvalidationTracker.Observer("ride_location") {
        override fun onInvalidated(tables: Set<String>) = reloadFixes()
    }

    init {
        // Added here and removed in onCleared, so the observer lives as long as the model.
        DatabaseHolder.builder.database().invalidationTracker.addObserver(fixesObserver)
    }

    /** The open ride of any scooter if there is one, else a new ride of this screen's scooter. */
    fun loadRide() {
        val open = runBlocking(Dispatchers.IO) { repository.getUnfinishedRide() }
        rideActive = open != null
        ride = open ?: runBlocking(Dispatchers.IO) {
            // A new ride starts now with end 0, which marks it open; it is read back by uid to get
            // its stored row.
            repository.getRide(repository.insertRide(Ride(0, bleId, System.currentTimeMillis(), 0, 0, 0.0, 0.0, "")))
        }
        // A new ride counts as live; a found open ride only while LocationService is still
        // running.
        isLive = !rideActive || ServiceUtils.isServiceRunning(LocationService::class.java.name)
        active.value = isLive
        reloadFixes()
        // The timer counts from the ride's start, not from now.
        elapsedTime.value = ride!!.timestampStart
    }

    fun getPoints(): List<Point> = points

    /** Stops drawing the route, and asks the screen to end the ride (through rideState). */
    fun stopDrawRoute() {
        paused = true
        rideState.value = ride
    }

    fun finishRide() {
        stopRecording()
        // Closes the ride from its fixes, saves it and reads the row back, blocking the calling
        // thread until done.
        ride = runBlocking(Dispatchers.IO) { repository.getRide(saveRide(closeRide(ride!!))) }
        isRiding.value = false
        elapsedTime.value = 0L
    }

    /** Drops the ride on screen with its fixes, and the scooter's other open rides. */
    fun discardRide(scooterId: String) {
        stopRecording()
        runBlocking(Dispatchers.IO) {
            ride?.let { repository.deleteLocations(it.uid); repository.deleteRide(it.uid) }
            // Also removes the open rides of the given scooter, which need not be bleId.
            repository.deleteUnfinishedRides(scooterId)
        }
        isRiding.value = false
        elapsedTime.value = 0L
    }

    private fun reloadFixes() {
        // Nothing to load before loadRide sets the ride.
        val uid = ride?.uid ?: return
        val fixes = runBlocking(Dispatchers.IO) { repository.getLocations(uid) }
        // While paused the route keeps its last points; the fixes are still posted.
        if (!paused) points = fixes.map { Point.fromLngLat(it.longitude, it.latitude) }
        // postValue, since Room calls invalidation observers off the main thread.
        rideEvents.postValue(fixes)
    }

    override fun onCleared() {
        DatabaseHolder.builder.database().invalidationTracker.removeObserver(fixesObserver)
    }
}
