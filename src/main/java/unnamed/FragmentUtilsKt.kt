/*
 * Fragment extension checks for GPS, location setting, network, Bluetooth and the current
 * navigation destination; each device check reads a system service from the fragment's activity or
 * context and returns false when the fragment has none attached.
 */
@file:JvmName("FragmentUtilsKt")

package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun Fragment.isGpsEnabled(): Boolean {
    val loc = this.activity?.let { it.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    return loc?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
}

fun Fragment.isLocationEnabled(): Boolean {
    this.activity?.let {
        val locationManager =
            it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Reports the device-wide location setting rather than a single provider, so this can be
        // true while GPS alone is off.
        return locationManager.isLocationEnabled
    }
    return false
}

fun Fragment.isConnectedToNetwork(): Boolean {
    var result = false
    context?.let {
        val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A network that is still connecting counts as connected, so this returns true before the
        // link is fully up.
        result = activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }
    return result
}

@SuppressLint("MissingPermission")
fun Fragment.isBluetoothEnabled(): Boolean {
    return context?.run {
        val manager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // A device with no Bluetooth adapter reports false instead of failing.
        if (manager.adapter != null) manager.adapter.isEnabled else false
    } ?: false
}

fun Fragment.isCurrentDestination(@IdRes destination: Int): Boolean {
    // With no current destination the id is null, which never equals an Int, so the result is
    // false.
    return findNavController().currentDestination?.id == destination
}
