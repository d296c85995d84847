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
    /** The units flag, under each name a screen reads it by; useUnits sets them all. */
    @JvmField var imperialUnits = false
    @JvmField var useImperialUnits = false
    @JvmField var imperial = false
    @JvmField var useMiles = false
    @JvmField var usesMiles = false
    @JvmField var milesEnabled = false

    // What the dashboard shows of the scooter beside the frame: the stored settings (dual motor,
    // speed limit), the trip so far and the state in the dashboard's names.
    @JvmField var rideMode = false
    /**
     * Like the units flags, these lie outside the constructor, so equals, hashCode and copy ignore
     * them.
     */
    @JvmField var speedLimit = false
    @JvmField var tripDistance = 0f
    @JvmField var battery = 0
    @JvmField var headlights = false
    @JvmField var eLock = false
    /** The toggle the settings' manage-my-scooter switch writes. */
    @JvmField var featureEnabled = false

    val deviceId: String
        get() = bleId
    val speedLevel: Int
        get() = speedMode
    /** 1 when both motors drive. */
    val powerLevel: Int
        get() = if (rideMode) 1 else 0
    /**
     * Either flag makes this true; the tail and brake lights are not counted.
     */
    val lightsOn: Boolean
        get() = headlightOn || frontLightOn

    /**
     * Keeps all six flags in step, so a screen reading any one of them sees the same answer.
     */
    fun useUnits(imperial: Boolean) {
        imperialUnits = imperial
        useImperialUnits = imperial
        this.imperial = imperial
        useMiles = imperial
        usesMiles = imperial
        milesEnabled = imperial
    }

    /**
     * copy carries only constructor fields, so the units flags and featureEnabled are set again
     * here; the dashboard fields start from their defaults.
     */
    companion object {
        /** The Java callers' copy with every field kept (mask 131071: all 17 defaults). */
        @JvmStatic
        fun `copy$default`(device: BleDevice, bleId: String?, mask: Int) =
            device.copy(bleId = bleId ?: device.bleId).also { it.useUnits(device.imperial); it.featureEnabled = device.featureEnabled }

        /** No frame received yet. */
        @JvmField
        val EMPTY = BleDevice("")
    }
}

/** The telemetry MainActivity decodes is the device's live state. */
typealias ScooterTelemetry = BleDevice
