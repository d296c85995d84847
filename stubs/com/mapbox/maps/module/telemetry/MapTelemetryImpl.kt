// A plain stand-in for the Mapbox Maps SDK's MapTelemetryImpl: the results of its event calls are logged when they fail.
package com.mapbox.maps.module.telemetry

import com.mapbox.bindgen.Expected

object MapTelemetryImpl {
    @JvmStatic
    fun a(result: Expected<*, *>) = result.logError("MapTelemetryImpl", "send event")

    @JvmStatic
    fun b(result: Expected<*, *>) = result.logError("MapTelemetryImpl", "send turnstile event")

    @JvmStatic
    fun c(result: Expected<*, *>) = result.logError("MapTelemetryImpl", "flush events")
}
