// A plain stand-in for Mapbox Common's callback types: a cancelable subscription, battery monitor observer and service result callbacks.
package com.mapbox.common

import com.mapbox.bindgen.Expected

fun interface Cancelable {
    fun cancel()
}

fun interface BatteryMonitorObserver {
    fun onError(message: String)
}

fun interface EventsServiceResponseCallback {
    fun run(result: Expected<*, *>)
}

fun interface FlushOperationResultCallback {
    fun run(result: Expected<*, *>)
}

fun interface TelemetryUtilsResponseCallback {
    fun run(result: Expected<*, *>)
}
