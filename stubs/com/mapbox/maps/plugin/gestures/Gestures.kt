// A plain stand-in for the Mapbox Maps SDK's gestures plugin: the map view's gesture settings.
@file:JvmName("GesturesUtils")

package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.gestures.generated.GesturesSettingsInterface

class GesturesPlugin internal constructor() : GesturesSettingsInterface {
    override var pitchEnabled = true
    override var scrollEnabled = true
    override var pinchToZoomEnabled = true
    override var rotateEnabled = true
    override var doubleTapToZoomInEnabled = true
    override var doubleTouchToZoomOutEnabled = true
    override var focalPoint: ScreenCoordinate? = null
}

val MapView.gestures: GesturesPlugin
    get() = plugin(GesturesPlugin::class.java) { GesturesPlugin() }
