package com.veltania.scooters.ui.main.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltania.scooters.Application
import androidx.lifecycle.Observer
import unnamed.BleDevice
import unnamed.ConnectionState
import unnamed.Scooter
import unnamed.ScooterConnection
import unnamed.UpdateScooterGearCoroutine
import unnamed.UpdateScooterHeadlightCoroutine
import unnamed.updateFirmwareVersionAction
import unnamed.updateScooterELockAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DashboardViewModel : ViewModel() {
    private val scooterDao = Application.database!!.getScooterDao()

    private val devices: MutableMap<String, BleDevice> = mutableMapOf()
    private val odometers = MutableLiveData<Map<String, Float>>(mapOf())

    /**
     * One BleDevice per id, created on first request and reused after that.
     */
    fun getBleDevice(bleId: String): BleDevice = devices.getOrPut(bleId) {
        BleDevice(bleId)
    }

    private var _scooterList = true

    val selectedScooterId = MutableLiveData<String>().apply { value = "" }

    /**
     * Blocks the calling thread until the IO-dispatcher lookup returns.
     */
    fun getScooterById(scooterId: String): Scooter? = runBlocking {
        withContext(Dispatchers.IO) { scooterDao.getScooter(scooterId) }
    }

    /**
     * An unknown id or an unset value gives 0f.
     */
    fun getOdometer(bleId: String): Float =
        odometers.value?.getOrDefault(bleId, 0f) ?: 0f

    fun setScooterConnected(scooterId: String, connected: Boolean) {
        // Blocks the calling thread until the job finishes.
        runBlocking {
            setScooterConnectedJob(this@DashboardViewModel, scooterId, connected)
        }
    }

    fun updateScooter(orderNo: Int, scooterId: String) {
        runBlocking {
            updateScooterJob(orderNo, this@DashboardViewModel, scooterId)
        }
    }

    val repository = ScooterRepository(scooterDao)

    /** Set once the odometers of the registered scooters are known; until then the trip is shown. */
    @JvmField
    var ready = false

    /** The id of each scooter whose state changed, as it changes. */
    val scooterState = MutableLiveData<String>()

    private val observers = mutableMapOf<String, Pair<Observer<BleDevice?>, Observer<ConnectionState>>>()

    fun getScooter(scooterId: String): Scooter? = getScooterById(scooterId)

    fun findScooter(scooterId: String): Scooter? = getScooterById(scooterId)

    fun findByAddress(address: String): Scooter? = getScooterById(address)

    /** Stores the units the scooter uses. */
    fun setImperialUnits(address: String, imperial: Boolean) = runBlocking {
        withContext(Dispatchers.IO) { repository.setImperialUnits(address, imperial) }
    }

    /** Stores the horn frequency code the scooter confirmed. */
    fun setHornFrequency(scooterId: String, code: String) = runBlocking {
        withContext(Dispatchers.IO) { repository.setHornFrequency(scooterId, code) }
    }

    /** Stores the rider's level (the index in the riders' weight lists). */
    fun setWeight(scooterId: String, weight: Int) = runBlocking {
        withContext(Dispatchers.IO) { repository.setWeight(scooterId, weight) }
    }

    /** The odometer (km or mi, as the scooter counts) shown once ready. */
    fun setOdometer(bleId: String, odometer: Float) {
        odometers.value = (odometers.value ?: mapOf()) + (bleId to odometer)
    }

    /**
     * Follows the scooter's link: each telemetry frame updates its device here, and a changed
     * gear, headlight or lock, or a newly identified firmware version, is stored.
     */
    fun observeScooterState(scooterId: String) {
        if (scooterId.isEmpty() || observers.containsKey(scooterId)) return
        val connection = ScooterConnection.of(scooterId)
        val telemetry = Observer<BleDevice?> { frame -> frame?.let { onTelemetry(scooterId, it) } }
        val link = Observer<ConnectionState> { state ->
            if (state == ConnectionState.CONNECTED) setScooterConnected(scooterId, true)
            scooterState.value = scooterId
        }
        observers[scooterId] = telemetry to link
        connection.status.observeForever(telemetry)
        connection.connectionState.observeForever(link)
    }

    private fun onTelemetry(scooterId: String, frame: BleDevice) {
        val device = getBleDevice(scooterId)
        val stored = getScooterById(scooterId)
        if (stored != null) {
            if (stored.speed != frame.speedMode) UpdateScooterGearCoroutine(frame.speedMode, this, scooterId).start()
            if (stored.headlights != frame.headlightOn) UpdateScooterHeadlightCoroutine(this, scooterId, frame.headlightOn).start()
            if (stored.eLock != frame.locked) updateScooterELockAction(scooterId, frame.locked)
            val firmwareVersion = ScooterConnection.of(scooterId).firmwareVersionCode
            if (firmwareVersion != 0L && stored.firmwareVersion.toLong() != firmwareVersion) {
                updateFirmwareVersionAction(scooterId, firmwareVersion)
            }
            device.useUnits(stored.imperialUnits)
            device.rideMode = stored.rideMode
            device.speedLimit = stored.speedLimit
        }
        device.speedMode = frame.speedMode
        device.speed = frame.speed
        device.battery = frame.batteryLevel.toInt()
        device.batteryLevel = frame.batteryLevel
        device.headlights = frame.headlightOn
        device.headlightOn = frame.headlightOn
        device.eLock = frame.locked
        device.locked = frame.locked
        scooterState.value = scooterId
    }

    /** Stops following the scooter and forgets its device. */
    fun clearScooterState(bleId: String) {
        observers.remove(bleId)?.let { (telemetry, link) ->
            ScooterConnection.of(bleId).status.removeObserver(telemetry)
            ScooterConnection.of(bleId).connectionState.removeObserver(link)
        }
        devices.remove(bleId)
    }

    /** A scooter that is no longer registered keeps no lock in its stored state. */
    fun clearLockByUser(bleId: String) = updateScooterELockAction(bleId, false)

    override fun onCleared() {
        observers.keys.toList().forEach { clearScooterState(it) }
    }
}
