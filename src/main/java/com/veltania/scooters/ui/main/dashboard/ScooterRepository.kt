package com.veltania.scooters.ui.main.dashboard

import unnamed.Scooter
import unnamed.ScooterDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The scooters' settings and last known state as the phone stores them (the scooter table). */
class ScooterRepository(private val scooterDao: ScooterDao) {
    fun getScooter(scooterId: String): Scooter? = scooterDao.getScooter(scooterId)

    /** A scooter gets its row, with the settings' defaults, once the app learns of it. */
    fun addScooter(scooterId: String) {
        // An existing row keeps its settings; only a missing row is inserted.
        if (scooterDao.getScooter(scooterId) == null) {
            scooterDao.insert(Scooter(scooterId, 0f, 0, 0, false, false, false, false, "Nominal",
                DEFAULT_WEIGHT_INDEX, false, 0, ""))
        }
    }

    /**
     * The DAO takes the gear first and the id second; updateWeight below has the same order.
     */
    fun updateGear(gear: Int, scooterId: String) = scooterDao.updateSpeed(gear, scooterId)

    fun updateHeadlight(scooterId: String, on: Boolean) = scooterDao.updateHeadlights(scooterId, on)

    fun setScooterELock(scooterId: String, locked: Boolean) = scooterDao.updateELock(scooterId, locked)

    fun setFirmwareVersion(scooterId: String, firmwareVersion: Long) =
        scooterDao.updateFirmwareVersion(scooterId, firmwareVersion)

    fun setImperialUnits(scooterId: String, imperial: Boolean) = scooterDao.updateImperialUnits(scooterId, imperial)

    fun setHornFrequency(scooterId: String, code: String) = scooterDao.updateHornFrequency(scooterId, code)

    fun setWeight(scooterId: String, weight: Int) = scooterDao.updateWeight(weight, scooterId)

    companion object {
        /** The riders' weight lists' middle entry: 75 kg, 160 lb. */
        const val DEFAULT_WEIGHT_INDEX = 5
    }
}

/** Gives a scooter its stored row once it is connected. */
suspend fun setScooterConnectedJob(viewModel: DashboardViewModel, scooterId: String, connected: Boolean) {
    // Only a connection adds a row; a disconnect leaves the stored row in place.
    if (connected) {
        withContext(Dispatchers.IO) { viewModel.repository.addScooter(scooterId) }
    }
}

/** Stores the speed mode (gear) the scooter reports, 0 for the first. */
suspend fun updateScooterJob(orderNo: Int, viewModel: DashboardViewModel, scooterId: String) {
    // Moves the database write off the caller's thread; the caller must be a coroutine.
    withContext(Dispatchers.IO) { viewModel.repository.updateGear(orderNo, scooterId) }
}
