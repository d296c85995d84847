package com.veltania.scooters.ui.main.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltania.scooters.Application
import unnamed.BleDevice
import unnamed.Scooter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DashboardViewModel : ViewModel() {
    private val scooterDao = Application.database!!.getRideDao()

    private val devices: MutableMap<String, BleDevice> = mutableMapOf()
    private val signalStrengths = MutableLiveData<Map<String, Float>>(mapOf())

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
        withContext(Dispatchers.IO) { scooterDao.findById(scooterId) }
    }

    /**
     * An unknown id or an unset value gives 0f.
     */
    fun getSignalStrength(bleId: String): Float =
        signalStrengths.value?.getOrDefault(bleId, 0f) ?: 0f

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
}
