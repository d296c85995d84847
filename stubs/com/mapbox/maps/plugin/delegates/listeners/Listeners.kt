// A plain stand-in for the Mapbox Maps SDK's map event listeners.
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.CameraChanged
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.SourceDataLoaded

fun interface OnCameraChangeListener { fun onCameraChanged(eventData: CameraChanged) }
fun interface OnMapLoadedListener { fun onMapLoaded(eventData: MapLoaded) }
fun interface OnRenderFrameFinishedListener { fun onRenderFrameFinished(eventData: RenderFrameFinished) }
fun interface OnSourceDataLoadedListener { fun onSourceDataLoaded(eventData: SourceDataLoaded) }
