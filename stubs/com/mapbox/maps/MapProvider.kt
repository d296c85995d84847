// A plain stand-in for the Mapbox Maps SDK's MapProvider: the results of its telemetry calls are logged when they fail.
package com.mapbox.maps

import com.mapbox.bindgen.Expected

object MapProvider {
    @JvmStatic
    fun b(result: Expected<*, *>) = result.logError("MapProvider", "flush telemetry")

    @JvmStatic
    fun c(result: Expected<*, *>) = result.logError("MapProvider", "send telemetry")
}
