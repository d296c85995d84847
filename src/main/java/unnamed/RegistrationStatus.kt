package unnamed

/**
 * Where a scooter's registration with this phone stands, as the scooter list and the dashboard's
 * cards show it. The order is the ConnectionState's: 0 not connected, 1 pairing, 2 connected, 3
 * failed.
 */
enum class RegistrationStatus {
    /**
     * Keep this order: the ordinals line up with ConnectionState's first four values.
     */
    UNKNOWN,
    PAIRING,
    CONNECTED,
    FAILED;

    companion object {
        /** A link that is being made counts as pairing, a lost or refused one as failed. */
        @JvmStatic
        fun of(state: ConnectionState): RegistrationStatus = when (state) {
            ConnectionState.PAIRING, ConnectionState.CONNECTING -> PAIRING
            ConnectionState.CONNECTED -> CONNECTED
            // Every state not named in these branches falls to UNKNOWN.
            ConnectionState.FAILED, ConnectionState.CONNECT_FAILED -> FAILED
            else -> UNKNOWN
        }
    }
}
