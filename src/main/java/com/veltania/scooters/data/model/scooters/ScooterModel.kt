/*
 * Holds one scooter's record (serials, owner details, Bluetooth IDs, clock and termination
 * settings, connection state and last telemetry) and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and ScooterModelCreator rebuilds
 * an instance by reading them back in that same order. Nullable numbers, booleans and the
 * connection enum are each preceded by an int flag, 0 for null and 1 for present, so null survives
 * the round trip. The CREATOR field is how the framework finds the creator.
 */
package com.veltania.scooters.data.model.scooters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ConnectionState
import unnamed.TelemetryUpdate

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class ScooterModel(
    val factorySerial: String? = "",
    val productSerial: String? = "",
    val masterStatus: String? = "",
    val odometer: Float? = 0f,
    val userEmail: String? = "",
    val userId: String? = "",
    var bleName: String? = "",
    val bleId_Android: String? = "",
    val masterRTC: String? = "",
    val terminationTimeSet: Boolean? = false,
    val terminationTime: String? = "",
    var uniqueCode: String? = null,
    var connection: ConnectionState? = null,
    val masterBluetoothId: String? = "",
    val color: String? = "",
    val userPhoneNumber: String? = "",
    val friendlyName: String? = "",
    val bleId_iOS: String? = "",
    val lastTelemetryUpdate: TelemetryUpdate? = null,
    val userName: String? = "",
    val name: String? = "",
    val setRTCConfirmed: Boolean? = false
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel field for field, or every
     * later value is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(factorySerial)
        parcel.writeString(productSerial)
        parcel.writeString(masterStatus)

        // For example, an odometer of 12.5 is written as 1 then 12.5, while null is written as a
        // single 0 with no float.
        if (odometer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(odometer)
        }

        parcel.writeString(userEmail)
        parcel.writeString(userId)
        parcel.writeString(bleName)
        parcel.writeString(bleId_Android)
        parcel.writeString(masterRTC)

        // A Boolean takes two ints when present: true becomes 1,1 and false becomes 1,0. Null is a
        // single 0.
        if (terminationTimeSet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (terminationTimeSet) 1 else 0)
        }
        parcel.writeString(terminationTime)
        parcel.writeString(uniqueCode)

        // The enum is stored by its name. On reading, a name that is not in ConnectionState makes
        // valueOf throw.
        if (connection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(connection!!.name)
        }

        parcel.writeString(masterBluetoothId)
        parcel.writeString(color)
        parcel.writeString(userPhoneNumber)
        parcel.writeString(friendlyName)
        parcel.writeString(bleId_iOS)
        // The nested object writes its own fields and is read back with ScooterModel's class
        // loader.
        parcel.writeParcelable(lastTelemetryUpdate, flags)
        parcel.writeString(userName)
        parcel.writeString(name)

        if (setRTCConfirmed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (setRTCConfirmed) 1 else 0)
        }
    }

    class ScooterModelCreator : Parcelable.Creator<ScooterModel> {
        override fun createFromParcel(parcel: Parcel): ScooterModel {
            // Each flag int is read first, and the value after it is read only when the flag is
            // not 0, matching how writeToParcel wrote it.
            return ScooterModel(
                factorySerial = parcel.readString(),
                productSerial = parcel.readString(),
                masterStatus = parcel.readString(),
                odometer = if (parcel.readInt() == 0) null else parcel.readFloat(),
                userEmail = parcel.readString(),
                userId = parcel.readString(),
                bleName = parcel.readString(),
                bleId_Android = parcel.readString(),
                masterRTC = parcel.readString(),
                terminationTimeSet = (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                terminationTime = parcel.readString(),
                uniqueCode = parcel.readString(),
                connection = if (parcel.readInt() == 0) null else ConnectionState.valueOf(parcel.readString()!!),
                masterBluetoothId = parcel.readString(),
                color = parcel.readString(),
                userPhoneNumber = parcel.readString(),
                friendlyName = parcel.readString(),
                bleId_iOS = parcel.readString(),
                lastTelemetryUpdate = parcel.readParcelable(ScooterModel::class.java.classLoader),
                userName = parcel.readString(),
                name = parcel.readString(),
                setRTCConfirmed = (if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            )
        }

        /**
         * Fills the array with nulls, and the framework fills the entries in later.
         */
        override fun newArray(size: Int): Array<ScooterModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScooterModel> = ScooterModelCreator()
    }
}
