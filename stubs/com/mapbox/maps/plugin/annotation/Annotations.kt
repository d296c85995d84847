// A plain stand-in for the Mapbox Maps SDK's annotation plugin: annotation managers kept by the map.
@file:JvmName("AnnotationsUtils")

package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager

class AnnotationConfig

class AnnotationPlugin internal constructor(internal val map: MapboxMap) {
    fun removeAnnotationManager(manager: PolylineAnnotationManager) {
        map.annotationManagers.remove(manager)
        map.renderFrame()
    }
}

val MapView.annotations: AnnotationPlugin
    get() = plugin(AnnotationPlugin::class.java) { AnnotationPlugin(getMapboxMap()) }
