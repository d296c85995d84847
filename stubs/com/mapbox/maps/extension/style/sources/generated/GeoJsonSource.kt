// A plain stand-in for the Mapbox Maps SDK's GeoJsonSource: a source id whose data is handed to the style.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.GeoJson
import com.mapbox.maps.MapboxStyleManager

class GeoJsonSource(val sourceId: String) {
    companion object {
        @JvmStatic
        fun a(style: MapboxStyleManager, source: GeoJsonSource, dataId: String, data: GeoJson) =
            style.setStyleGeoJSONSourceData(source.sourceId, dataId, data)
    }
}
