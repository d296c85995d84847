// A plain stand-in for the Mapbox Maps SDK's MapboxMap: keeps camera, style, sources and annotations and calls its listeners; renders no tiles.
package com.mapbox.maps

import com.mapbox.common.Cancelable
import com.mapbox.geojson.CoordinateContainer
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan

class MapboxMap internal constructor(private val mapView: MapView) {

    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, 0.0)
        private set
    var style: Style? = null
        private set
    private var minZoom = 0.0
    internal val annotationManagers = mutableListOf<PolylineAnnotationManager>()

    private val mapLoaded = mutableListOf<MapLoadedCallback>()
    private val cameraChanged = mutableListOf<CameraChangedCallback>()
    private val renderFrameFinished = mutableListOf<RenderFrameFinishedCallback>()
    private val sourceDataLoaded = mutableListOf<SourceDataLoadedCallback>()
    private val styleImageMissing = mutableListOf<StyleImageMissingCallback>()

    private fun <T> MutableList<T>.subscribe(callback: T): Cancelable {
        add(callback)
        return Cancelable { remove(callback) }
    }

    fun subscribeMapLoaded(callback: MapLoadedCallback) = mapLoaded.subscribe(callback)
    fun subscribeCameraChanged(callback: CameraChangedCallback) = cameraChanged.subscribe(callback)
    fun subscribeRenderFrameFinished(callback: RenderFrameFinishedCallback) = renderFrameFinished.subscribe(callback)
    fun subscribeSourceDataLoaded(callback: SourceDataLoadedCallback) = sourceDataLoaded.subscribe(callback)
    fun subscribeStyleImageMissing(callback: StyleImageMissingCallback) = styleImageMissing.subscribe(callback)

    fun addOnMapLoadedListener(listener: OnMapLoadedListener) { subscribeMapLoaded { NativeObserver.k(listener, it) } }
    fun addOnCameraChangeListener(listener: OnCameraChangeListener) { subscribeCameraChanged { NativeObserver.e(listener, it) } }
    fun addOnRenderFrameFinishedListener(listener: OnRenderFrameFinishedListener) { subscribeRenderFrameFinished { NativeObserver.j(listener, it) } }
    fun addOnSourceDataLoadedListener(listener: OnSourceDataLoadedListener) { subscribeSourceDataLoaded { NativeObserver.f(listener, it) } }

    /** Loads the style at once: its callback runs, a frame is rendered, then the map counts as loaded. */
    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        // The SDK loads a style asynchronously and calls back later; here the callback runs before
        // this returns.
        val loaded = Style(style, this)
        this.style = loaded
        onStyleLoaded?.onStyleLoaded(loaded)
        renderFrame()
        mapLoaded.toList().forEach { it.run(MapLoaded()) }
    }

    /** Takes the options' set fields; the zoom stays within the bounds. */
    fun setCamera(options: CameraOptions) {
        // Only the minimum bounds the zoom here; the SDK also caps it at the maximum zoom.
        val zoom = maxOf(options.zoom ?: cameraState.zoom, minZoom)
        cameraState = CameraState(options.center ?: cameraState.center, zoom, options.bearing ?: cameraState.bearing)
        cameraChanged.toList().forEach { it.run(CameraChanged(cameraState)) }
        renderFrame()
    }

    fun setBounds(options: CameraBoundsOptions) {
        // The SDK's bounds options also limit maximum zoom, pitch and the visible area; only the
        // minimum is kept here.
        minZoom = options.minZoom ?: 0.0
        setCamera(CameraOptions.Builder().build())
    }

    /** The camera that shows the whole geometry within the map less the padding. */
    fun cameraForGeometry(geometry: Geometry, padding: EdgeInsets): CameraOptions {
        val points = if (geometry is Point) listOf(geometry) else pointsOf((geometry as CoordinateContainer<*>).coordinates())
        val xs = points.map { mercatorX(it.longitude()) }
        val ys = points.map { mercatorY(it.latitude()) }
        val width = (mapView.mapWidth - padding.left - padding.right) / (xs.max() - xs.min()) / tileSize()
        val height = (mapView.mapHeight - padding.top - padding.bottom) / (ys.max() - ys.min()) / tileSize()
        return CameraOptions.Builder()
            .center(Point.fromLngLat((xs.max() + xs.min()) * 180 - 180, latitude((ys.max() + ys.min()) / 2)))
            .zoom(log2(minOf(width, height)).coerceIn(0.0, MAX_ZOOM))
            .build()
    }

    /** Where the point lies on the map view, in pixels (Web Mercator, north up unless turned). */
    fun pixelForCoordinate(point: Point): ScreenCoordinate {
        val scale = tileSize() * 2.0.pow(cameraState.zoom)
        val dx = (mercatorX(point.longitude()) - mercatorX(cameraState.center.longitude())) * scale
        val dy = (mercatorY(point.latitude()) - mercatorY(cameraState.center.latitude())) * scale
        val bearing = cameraState.bearing * PI / 180
        return ScreenCoordinate(
            mapView.mapWidth / 2.0 + dx * cos(bearing) + dy * sin(bearing),
            mapView.mapHeight / 2.0 - dx * sin(bearing) + dy * cos(bearing),
        )
    }

    internal fun renderFrame() {
        mapView.postInvalidate()
        renderFrameFinished.toList().forEach { it.run(RenderFrameFinished()) }
    }

    internal fun sourceDataLoaded(event: SourceDataLoaded) {
        sourceDataLoaded.toList().forEach { it.run(event) }
        renderFrame()
    }

    internal fun styleImageMissing(event: StyleImageMissing) = styleImageMissing.toList().forEach { it.run(event) }

    private fun tileSize() = 512.0 * mapView.resources.displayMetrics.density

    companion object {
        private const val MAX_ZOOM = 22.0

        /** Loads the named style into the map. */
        @JvmStatic
        fun e(map: MapboxMap, style: String): Any = map.loadStyle(style)

        private fun pointsOf(coordinates: Any?): List<Point> = when (coordinates) {
            is Point -> listOf(coordinates)
            is List<*> -> coordinates.flatMap { pointsOf(it) }
            else -> emptyList()
        }

        private fun mercatorX(longitude: Double) = (longitude + 180) / 360
        private fun mercatorY(latitude: Double) = (1 - ln(tan(PI / 4 + latitude.coerceIn(-85.0511, 85.0511) * PI / 360)) / PI) / 2
        private fun latitude(mercatorY: Double) = (2 * atan(exp(PI * (1 - 2 * mercatorY))) - PI / 2) * 180 / PI
    }
}
