package unnamed

/**
 * A scooter registered to the signed-in user, as the back end lists it in the user's document
 * (registeredScooters), with the link state this phone keeps for it. The app keys a scooter by its
 * Bluetooth address: bleId, which is also its scooterId.
 */
class ScooterRecord(
    @JvmField var bleId: String? = null,
    @JvmField var serial: String? = null,
    @JvmField var bleDeviceName: String? = null,
    @JvmField var friendlyName: String? = null,
    /** The subscription plan, e.g. "MONTHLY" or "UNLIMITED"; null while unpaid. */
    @JvmField var subscription: String? = null,
    /** End of the plan, yyMMddHHmm (UTC) or "UNLIMITED". */
    @JvmField var expiry: String? = null,
    @JvmField var activation: String? = null,
    @JvmField var terminationTime: String? = null,
    @JvmField var lockStatus: String? = null,
    @JvmField var odometer: Float? = null,
    @JvmField var connectionState: ConnectionState = ConnectionState.UNKNOWN,
) {
    /**
     * Empty when bleId is null. The static list never holds such a record, since update filters
     * those out.
     */
    val scooterId: String
        get() = bleId ?: ""

    /** Set once the scooter confirmed the termination time it was sent (AT+RTCSET). */
    @JvmField
    var terminationTimeConfirmed = false

    /**
     * Another name for connectionState; both read and write the same value.
     */
    var connectionStatus: ScooterStatus
        get() = connectionState
        set(value) {
            connectionState = value
        }

    fun isConnected() = connectionState == ConnectionState.CONNECTED

    /** Takes the back end's fields; the link state stays. */
    fun update(fields: Map<String, Any?>) {
        // Every field is overwritten, so a key missing from the map becomes null. A value of
        // another type throws ClassCastException.
        bleId = fields["bleId"] as String?
        serial = fields["serial"] as String?
        bleDeviceName = fields["bleName"] as String?
        friendlyName = fields["friendlyName"] as String?
        subscription = fields["plan"] as String?
        expiry = fields["expiry"] as String?
        activation = fields["activation"] as String?
        lockStatus = fields["lockStatus"] as String?
        odometer = (fields["odometer"] as Number?)?.toFloat()
        // Only a changed termination time clears the confirmation, so the same value sent again
        // keeps it confirmed.
        if (terminationTime != fields["terminationTime"]) {
            terminationTime = fields["terminationTime"] as String?
            terminationTimeConfirmed = false
        }
    }

    companion object {
        /** The signed-in user's scooters as the back end last listed them, by bleId. */
        private val registered = LinkedHashMap<String, ScooterRecord>()

        @JvmStatic
        fun find(bleId: String): ScooterRecord? = synchronized(registered) { registered[bleId] }

        @JvmStatic
        fun all(): List<ScooterRecord> = synchronized(registered) { registered.values.toList() }

        /** Replaces the list with the back end's, keeping each known scooter's record. */
        @JvmStatic
        fun update(list: List<Map<String, Any?>>): List<ScooterRecord> = synchronized(registered) {
            // Entries without a bleId are dropped. A known scooter's record is reused, so its link
            // state and confirmation survive the update.
            val records = list.filter { it["bleId"] != null }.map { fields ->
                (registered[fields["bleId"]] ?: ScooterRecord()).also { it.update(fields) }
            }
            // The map is cleared only after every record is built, so the lookups above still find
            // the known scooters. The insertion order follows the back end's list.
            registered.clear()
            records.forEach { registered[it.scooterId] = it }
            records
        }

        /** Forgets the list, as signing out does. */
        @JvmStatic
        fun clear() = synchronized(registered) { registered.clear() }
    }
}
