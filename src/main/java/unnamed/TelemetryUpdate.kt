package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The last telemetry the back end took for a scooter: its odometer and when it arrived (epoch ms). */
data class TelemetryUpdate(val odometer: Float? = null, val timestamp: Long? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps nulls. createFromParcel must read the fields back in this same order.
        parcel.writeValue(odometer)
        parcel.writeValue(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TelemetryUpdate> {
            // Reads in writeToParcel's order. Swapping the two reads would mix up odometer and
            // timestamp.
            override fun createFromParcel(parcel: Parcel) = TelemetryUpdate(
                parcel.readValue(Float::class.java.classLoader) as Float?,
                parcel.readValue(Long::class.java.classLoader) as Long?,
            )

            override fun newArray(size: Int) = arrayOfNulls<TelemetryUpdate>(size)
        }
    }
}
