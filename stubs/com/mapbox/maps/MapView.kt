// A plain stand-in for the Mapbox Maps SDK's MapView: a plain view that holds a MapboxMap and draws its polylines, no map tiles.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.mapbox.maps.renderer.MapboxRenderer

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    fun interface OnSnapshotReady {
        fun onSnapshotReady(bitmap: Bitmap?)
    }

    private val mapboxMap = MapboxMap(this)
    private val renderer = MapboxRenderer(this)
    private val plugins = HashMap<Class<*>, Any>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun getMapboxMap(): MapboxMap = mapboxMap

    /** Hands the listener a bitmap of the map's size once the next frame is rendered. */
    fun snapshot(listener: OnSnapshotReady) = renderer.snapshot(listener)

    /** The plugin of the given type, made on first use. */
    internal fun <T : Any> plugin(type: Class<T>, create: () -> T): T = type.cast(plugins.getOrPut(type, create))!!

    /** The map's size in pixels: the view's once it is laid out, the screen's before. */
    internal val mapWidth get() = if (width > 0) width else resources.displayMetrics.widthPixels
    internal val mapHeight get() = if (height > 0) height else resources.displayMetrics.heightPixels

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (annotation in mapboxMap.annotationManagers.flatMap { it.annotations }) {
            val path = Path()
            annotation.points.forEachIndexed { i, point ->
                val pixel = mapboxMap.pixelForCoordinate(point)
                if (i == 0) path.moveTo(pixel.x.toFloat(), pixel.y.toFloat()) else path.lineTo(pixel.x.toFloat(), pixel.y.toFloat())
            }
            // Color.parseColor takes only hex and named colours, so CSS forms such as rgba(...),
            // which the SDK accepts, throw here.
            paint.color = annotation.lineColorString?.let { Color.parseColor(it) } ?: Color.BLACK
            paint.strokeWidth = ((annotation.lineWidth ?: 1.0) * resources.displayMetrics.density).toFloat()
            canvas.drawPath(path, paint)
        }
    }
}
