package unnamed

/**
 * State of a scooter's Bluetooth link. The first four follow the order the scooter list and cards
 * read by ordinal: 0 not connected, 1 pairing, 2 connected, 3 failed.
 */
enum class ConnectionState {
    UNKNOWN,
    PAIRING,
    CONNECTED,
    FAILED,
    /**
     * Further states go after FAILED, so ordinals 0 to 3 keep their meaning.
     */
    CONNECTING,
    CONNECT_FAILED,
    DISCONNECTED,
}

/** A scooter record's link status takes the same values. */
typealias ScooterStatus = ConnectionState
