package unnamed

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement

/** Lengths of recorded routes. */
object DistanceUtils {
    /** The length of the route through [points], in [unit] ("miles", "kilometres", …); 0 below two points. */
    @JvmStatic
    fun calculateDistance(unit: String, points: List<Point>): Double =
        if (points.size < 2) 0.0 else TurfMeasurement.length(LineString.fromLngLats(points), unit)
}
