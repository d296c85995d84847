// A plain stand-in for Mapbox Common's AndroidBatteryMonitor: a failure to read the battery is reported to the observer.
package com.mapbox.common.battery

import com.mapbox.common.BatteryMonitorObserver

class AndroidBatteryMonitor {
    companion object {
        fun b(observer: BatteryMonitorObserver, message: String) = observer.onError(message)
    }
}
