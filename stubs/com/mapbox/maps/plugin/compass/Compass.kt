// A plain stand-in for the Mapbox Maps SDK's compass plugin: a click on the compass turns the map north up.
package com.mapbox.maps.plugin.compass

import android.content.Context
import android.view.View
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class CompassViewImpl internal constructor(context: Context, private val map: MapboxMap) : View(context) {
    init {
        setOnClickListener { c(this, it) }
    }

    companion object {
        @JvmStatic
        fun c(compass: CompassViewImpl, view: View) {
            // Turns north at once; the SDK animates the turn.
            if (compass.isEnabled) compass.map.setCamera(CameraOptions.Builder().bearing(0.0).build())
        }
    }
}

class CompassPlugin internal constructor(val compassView: CompassViewImpl) {
    var enabled: Boolean
        get() = compassView.isEnabled
        set(value) {
            compassView.isEnabled = value
        }
}

val MapView.compass: CompassPlugin
    get() = plugin(CompassPlugin::class.java) { CompassPlugin(CompassViewImpl(context, getMapboxMap())) }
