// A plain stand-in for the Mapbox Maps SDK's reason for a viewport status change.
package com.mapbox.maps.plugin.viewport.data

class ViewportStatusChangeReason(val reason: String)
