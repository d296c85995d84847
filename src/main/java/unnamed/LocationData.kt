package unnamed

/**
 * One GPS fix of a ride as LocationService records it, with the scooter's state at that moment.
 * The ride DAO stores it as a ride_location row.
 */
data class LocationData(
    val uid: Long = 0,
    val rideUid: Long,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double,
    val created_at: Long,
    val speed_level: Int,
    val power_level: Int,
    val lights: Boolean,
    val battery: Int,
    val speed_kph: Float,
)
