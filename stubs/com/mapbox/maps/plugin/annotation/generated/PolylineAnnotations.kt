// A plain stand-in for the Mapbox Maps SDK's polyline annotations: each keeps its points, colour and width.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PolylineAnnotation internal constructor(var points: List<Point>, val lineColorString: String?, val lineWidth: Double?)

class PolylineAnnotationOptions {
    private var points: List<Point> = emptyList()
    private var lineColor: String? = null
    private var lineWidth: Double? = null
    fun withPoints(points: List<Point>) = apply { this.points = points }
    fun withLineColor(lineColor: String) = apply { this.lineColor = lineColor }
    fun withLineWidth(lineWidth: Double) = apply { this.lineWidth = lineWidth }
    internal fun build() = PolylineAnnotation(points.toList(), lineColor, lineWidth)
}

class PolylineAnnotationManager internal constructor(private val map: MapboxMap) {
    private val created = mutableListOf<PolylineAnnotation>()
    val annotations: List<PolylineAnnotation> get() = created

    fun create(option: PolylineAnnotationOptions): PolylineAnnotation {
        val annotation = option.build()
        created.add(annotation)
        map.renderFrame()
        return annotation
    }

    fun deleteAll() {
        created.clear()
        map.renderFrame()
    }
}

fun AnnotationPlugin.createPolylineAnnotationManager(annotationConfig: AnnotationConfig? = null) =
    PolylineAnnotationManager(map).also { map.annotationManagers.add(it) }
