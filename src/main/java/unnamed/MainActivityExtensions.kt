package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private const val SCAN_PERIOD = 10_000L

/** Scooters seen by the last scan, by address. */
private val scanResults = ConcurrentHashMap<String, ScanResult>()

private val scanCallback = object : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        scanResults[result.device.address] = result
    }
}

/** The fragment shown in a nav host container: its current destination, or the host itself. */
fun FragmentActivity.currentFragment(containerId: Int): Fragment {
    val host = checkNotNull(supportFragmentManager.findFragmentById(containerId))
    return host.childFragmentManager.primaryNavigationFragment ?: host
}

fun findService(uuid: String, services: List<BluetoothGattService>?): BluetoothGattService? =
    services?.firstOrNull { it.uuid == UUID.fromString(uuid) }

/** Scans for SCAN_PERIOD and keeps every advertising device found. */
@SuppressLint("MissingPermission")
suspend fun BluetoothLeScanner?.scanDevice() {
    if (this == null) return
    startScan(scanCallback)
    delay(SCAN_PERIOD)
    stopScan(scanCallback)
}

/** The last scan's result for one address, or null when that device was not seen. */
fun BluetoothLeScanner?.scanSingleDevice(address: String): ScanResult? = scanResults[address]

/** The byte's eight bits, most significant first: 5 gives "00000101". */
fun Byte.toBitString(): String = Integer.toBinaryString((toInt() and 0xFF) or 0x100).substring(1)
