// A plain stand-in for the Mapbox Maps SDK's logo plugin: whether the logo shows (the stand-in draws none).
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin internal constructor() {
    var enabled = true
}

val MapView.logo: LogoPlugin
    get() = plugin(LogoPlugin::class.java) { LogoPlugin() }
