// A plain stand-in for the Mapbox Maps SDK's MapboxMapRecorder: a finished playback calls the caller's callback.
package com.mapbox.maps

object MapboxMapRecorder {
    @JvmStatic
    fun a(onEnded: () -> Unit) = onEnded()
}
