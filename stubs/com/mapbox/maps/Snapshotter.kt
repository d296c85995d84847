// A plain stand-in for the Mapbox Maps SDK's Snapshotter: a bitmap of the map view's size with what the view draws (no tiles).
package com.mapbox.maps

import android.graphics.Bitmap
import android.graphics.Canvas
import java.lang.ref.WeakReference

class Snapshotter(private val mapView: MapView) {

    fun start(callback: MapView.OnSnapshotReady) {
        // Draws synchronously; the SDK's snapshotter renders off screen and calls back later.
        val map = mapView.getMapboxMap()
        val self = WeakReference(this)
        val subscription = map.subscribeStyleImageMissing { c(self, it) }
        val bitmap = Bitmap.createBitmap(mapView.mapWidth, mapView.mapHeight, Bitmap.Config.ARGB_8888)
        mapView.draw(Canvas(bitmap))
        subscription.cancel()
        callback.onSnapshotReady(bitmap)
    }

    companion object {
        /** An image missing while the snapshot is taken gets a transparent placeholder. */
        @JvmStatic
        fun c(snapshotter: WeakReference<Snapshotter>, missing: StyleImageMissing) {
            snapshotter.get()?.mapView?.getMapboxMap()?.style
                ?.addStyleImage(missing.imageId, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        }
    }
}
