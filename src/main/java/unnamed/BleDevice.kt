package unnamed

/**
 * Live state of one scooter, decoded from its 25-byte telemetry frame. MainActivity posts it on
 * the event bus, where LocationService receives it, and keeps it in the device's status.
 */
data class BleDevice(
    @JvmField val bleId: String,
    @JvmField var speedMode: Int = 0,
    @JvmField var cruiseEnabled: Boolean = false,
    @JvmField var locked: Boolean = false,
    @JvmField var lockIndicator: Boolean = false,
    @JvmField var cruiseIndicator: Boolean = false,
    @JvmField var braking: Boolean = false,
    @JvmField var charging: Boolean = false,
    @JvmField var headlightOn: Boolean = false,
    @JvmField var tailLightOn: Boolean = false,
    @JvmField var brakeLightOn: Boolean = false,
    @JvmField var frontLightOn: Boolean = false,
    @JvmField var turnSignalOn: Boolean = false,
    @JvmField var batteryLevel: Byte = 0,
    @JvmField var temperature: Byte = 0,
    @JvmField var speed: Long = 0,
    @JvmField var errorCode: Byte = 0,
) {
    companion object {
        /** No frame received yet. */
        @JvmField
        val EMPTY = BleDevice("")
    }
}

/** The telemetry MainActivity decodes is the device's live state. */
typealias ScooterTelemetry = BleDevice
