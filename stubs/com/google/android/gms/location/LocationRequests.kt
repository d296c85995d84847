// Stands in for Play services location's package-private all-fields LocationRequest constructor, which the decompiled LocationService calls; the public LocationRequest.Builder does the work.
package com.google.android.gms.location

import android.os.WorkSource

fun LocationRequest(
    priority: Int, intervalMillis: Long, minUpdateIntervalMillis: Long, maxUpdateDelayMillis: Long, durationMillis: Long,
    expireAtRealtimeMillis: Long, maxUpdates: Int, minUpdateDistanceMeters: Float, waitForAccurateLocation: Boolean,
    maxUpdateAgeMillis: Long, granularity: Int, throttleBehavior: Int, moduleId: String?, bypass: Boolean,
    workSource: WorkSource, impersonation: Any?,
): LocationRequest = LocationRequest.Builder(priority, intervalMillis)
    .setMinUpdateIntervalMillis(minUpdateIntervalMillis)
    .setMaxUpdateDelayMillis(maxUpdateDelayMillis)
    .setDurationMillis(minOf(durationMillis, expireAtRealtimeMillis))
    .setMaxUpdates(maxUpdates)
    .setMinUpdateDistanceMeters(minUpdateDistanceMeters)
    .setWaitForAccurateLocation(waitForAccurateLocation)
    .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
    .setGranularity(granularity)
    .build()
