// A plain stand-in for the Mapbox Maps SDK's location component: reports the positions it is given to its indicator listeners.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

class LocationComponentPlugin internal constructor() {
    private val listeners = mutableListOf<OnIndicatorPositionChangedListener>()

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.add(listener)
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.remove(listener)
    }

    /** Moves the position indicator to the point. */
    fun onLocationUpdated(point: Point) = listeners.toList().forEach { it.onIndicatorPositionChanged(point) }
}

val MapView.location: LocationComponentPlugin
    get() = plugin(LocationComponentPlugin::class.java) { LocationComponentPlugin() }
