// A plain stand-in for the Mapbox Maps SDK's map events and the callbacks that MapboxMap calls with them.
package com.mapbox.maps

class CameraChanged(val cameraState: CameraState)
class MapLoaded
class RenderFrameFinished
class SourceDataLoaded(val sourceId: String, val dataId: String?)
class StyleImageMissing(val imageId: String)

fun interface CameraChangedCallback { fun run(cameraChanged: CameraChanged) }
fun interface MapLoadedCallback { fun run(mapLoaded: MapLoaded) }
fun interface RenderFrameFinishedCallback { fun run(renderFrameFinished: RenderFrameFinished) }
fun interface SourceDataLoadedCallback { fun run(sourceDataLoaded: SourceDataLoaded) }
fun interface StyleImageMissingCallback { fun run(styleImageMissing: StyleImageMissing) }
fun interface PlaybackFinished { fun run() }
