// A plain stand-in for the Mapbox Maps SDK's MapboxRenderer: snapshots asked for are taken when the next frame is rendered.
package com.mapbox.maps.renderer

import com.mapbox.maps.MapView
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.Snapshotter

class MapboxRenderer internal constructor(private val mapView: MapView) {
    private val snapshots = mutableListOf<MapView.OnSnapshotReady>()

    init {
        mapView.getMapboxMap().subscribeRenderFrameFinished { c(this, it) }
    }

    internal fun snapshot(listener: MapView.OnSnapshotReady) {
        snapshots.add(listener)
        mapView.getMapboxMap().renderFrame()
    }

    companion object {
        @JvmStatic
        fun c(renderer: MapboxRenderer, renderFrameFinished: RenderFrameFinished) {
            val listeners = renderer.snapshots.toList()
            renderer.snapshots.clear()
            listeners.forEach { Snapshotter(renderer.mapView).start(it) }
        }
    }
}
