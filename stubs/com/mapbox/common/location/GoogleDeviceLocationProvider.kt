// A plain stand-in for Mapbox Common's GoogleDeviceLocationProvider: failed location requests are logged.
package com.mapbox.common.location

import android.util.Log

class GoogleDeviceLocationProvider {
    companion object {
        private const val TAG = "GoogleDeviceLocationProvider"

        @JvmStatic
        fun d(e: Exception) {
            Log.w(TAG, "Last location request failed", e)
        }

        @JvmStatic
        fun f(e: Exception) {
            Log.w(TAG, "Removing location updates failed", e)
        }

        @JvmStatic
        fun i(provider: GoogleDeviceLocationProvider, e: Exception) {
            Log.w(TAG, "Location updates request failed for $provider", e)
        }
    }
}
