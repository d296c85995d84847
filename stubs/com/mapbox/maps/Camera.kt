// A plain stand-in for the Mapbox Maps SDK's camera types: options, state, bounds, insets and screen coordinates.
package com.mapbox.maps

import com.mapbox.geojson.Point

/**
 * Unlike the SDK's options, these carry no pitch, padding or anchor.
 */
class CameraOptions private constructor(val center: Point?, val zoom: Double?, val bearing: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun build() = CameraOptions(center, zoom, bearing)
    }
}

class CameraState(val center: Point, val zoom: Double, val bearing: Double)

class CameraBoundsOptions private constructor(val minZoom: Double?) {
    class Builder {
        private var minZoom: Double? = null
        fun minZoom(minZoom: Double?) = apply { this.minZoom = minZoom }
        fun build() = CameraBoundsOptions(minZoom)
    }
}

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class ScreenCoordinate(val x: Double, val y: Double)
