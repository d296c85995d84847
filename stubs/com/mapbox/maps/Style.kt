// A plain stand-in for the Mapbox Maps SDK's Style and MapboxStyleManager: the style's name, GeoJSON sources and images.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.geojson.GeoJson

open class MapboxStyleManager internal constructor(private val map: MapboxMap) {
    private val sources = HashMap<String, GeoJson>()
    private val images = HashMap<String, Bitmap>()

    fun setStyleGeoJSONSourceData(sourceId: String, dataId: String, data: GeoJson) {
        sources[sourceId] = data
        map.sourceDataLoaded(SourceDataLoaded(sourceId, dataId))
    }

    fun getStyleGeoJSONSourceData(sourceId: String): GeoJson? = sources[sourceId]

    fun addStyleImage(imageId: String, image: Bitmap) {
        // Returns nothing; the SDK's returns an Expected that carries any error.
        images[imageId] = image
    }

    /** An image the style lacks is reported as missing first, so that a listener can add it. */
    fun getStyleImage(imageId: String): Bitmap? {
        if (imageId !in images) map.styleImageMissing(StyleImageMissing(imageId))
        return images[imageId]
    }
}

class Style internal constructor(val styleURI: String, map: MapboxMap) : MapboxStyleManager(map) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
