// A plain stand-in for the Mapbox Maps SDK's gesture settings (kept only; the stand-in map takes no gestures).
package com.mapbox.maps.plugin.gestures.generated

import com.mapbox.maps.ScreenCoordinate

interface GesturesSettingsInterface {
    var pitchEnabled: Boolean
    var scrollEnabled: Boolean
    var pinchToZoomEnabled: Boolean
    var rotateEnabled: Boolean
    var doubleTapToZoomInEnabled: Boolean
    var doubleTouchToZoomOutEnabled: Boolean
    var focalPoint: ScreenCoordinate?
}
