// A plain stand-in for the Mapbox Maps SDK's follow-puck viewport state: the camera follows the location indicator.
package com.mapbox.maps.plugin.viewport.state

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.location

class FollowPuckViewportStateImpl(private val mapView: MapView) {
    init {
        mapView.location.addOnIndicatorPositionChangedListener { a(this, it) }
    }

    companion object {
        @JvmStatic
        fun a(state: FollowPuckViewportStateImpl, point: Point) =
            state.mapView.getMapboxMap().setCamera(CameraOptions.Builder().center(point).build())
    }
}
