package unnamed;

/**
 * One GPS fix of a ride as stored: a row of the ride_location table.
 */
public final class RideLocation {
    public final long uid;
    public final long idRide;
    public final double latitude;
    public final double longitude;
    public final double accuracy;
    public final long timestamp;
    /**
     * RideRepository reads battery as percent points: first fix minus last.
     */
    public final int battery;
    public final double odometer;
    public final int dualMotor;
    public final int gear;
    /**
     * speed is averaged by RideRepository, and a speed above 0 at either end counts an interval as
     * moving in movingTime.
     */
    public final double speed;

    public RideLocation(long uid, long idRide, double latitude, double longitude, double accuracy, long timestamp,
            int battery, double odometer, int dualMotor, int gear, double speed) {
        this.uid = uid;
        this.idRide = idRide;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
        this.battery = battery;
        this.odometer = odometer;
        this.dualMotor = dualMotor;
        this.gear = gear;
        this.speed = speed;
    }
}
