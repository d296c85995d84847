// A plain stand-in for the Mapbox Maps SDK's viewport plugin: its status and the observers told of each change.
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportStateImpl

sealed class ViewportStatus {
    object Idle : ViewportStatus()
    class State(val state: FollowPuckViewportStateImpl) : ViewportStatus()
}

fun interface ViewportStatusObserver {
    fun onViewportStatusChanged(from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason)
}

class ViewportPluginImpl {
    var status: ViewportStatus = ViewportStatus.Idle
        private set
    private val observers = mutableListOf<ViewportStatusObserver>()

    fun addStatusObserver(observer: ViewportStatusObserver) {
        observers.add(observer)
    }

    fun transitionTo(state: FollowPuckViewportStateImpl) {
        val from = status
        // Jumps straight to the state; the SDK passes through a Transition status first.
        status = ViewportStatus.State(state)
        observers.toList().forEach { b(it, from, status, ViewportStatusChangeReason("TRANSITION_SUCCEEDED")) }
    }

    companion object {
        @JvmStatic
        fun b(observer: ViewportStatusObserver, from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason) =
            observer.onViewportStatusChanged(from, to, reason)
    }
}
