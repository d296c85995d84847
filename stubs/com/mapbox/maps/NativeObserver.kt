// A plain stand-in for the Mapbox Maps SDK's NativeObserver: hands the map's events on to the listeners added to MapboxMap.
package com.mapbox.maps

import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener

object NativeObserver {
    @JvmStatic
    fun e(listener: OnCameraChangeListener, cameraChanged: CameraChanged) = listener.onCameraChanged(cameraChanged)

    @JvmStatic
    fun k(listener: OnMapLoadedListener, mapLoaded: MapLoaded) = listener.onMapLoaded(mapLoaded)

    @JvmStatic
    fun j(listener: OnRenderFrameFinishedListener, renderFrameFinished: RenderFrameFinished) =
        listener.onRenderFrameFinished(renderFrameFinished)

    @JvmStatic
    fun f(listener: OnSourceDataLoadedListener, sourceDataLoaded: SourceDataLoaded) = listener.onSourceDataLoaded(sourceDataLoaded)
}
