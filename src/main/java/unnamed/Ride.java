package unnamed;

/**
 * A recorded ride: a row of the ride table. The ride screens read some fields under other names
 * (id, bleId and scooterId, startTime and startedAt, endTime, duration, distance, imageBase64), and
 * the trip screen writes the map picture to snapshot, which is stored as ride_image.
 */
public final class Ride {
    public final long uid;
    public final String bleMac;
    public final long timestampStart;
    public final long timestampEnd;
    public final long totalDuration;
    public final double totalDistance;
    public final double movingTime;
    /**
     * snapshot is the only mutable field; imageBase64 keeps the picture given here, so a later
     * snapshot does not change it.
     */
    public String snapshot;

    public final long id;
    public final String bleId, scooterId;
    public final long startTime, startedAt, endTime, duration;
    public final double distance;
    public final String imageBase64;

    public Ride(long uid, String bleMac, long timestampStart, long timestampEnd, long totalDuration,
            double totalDistance, double movingTime, String rideImage) {
        // Each alias gets the same value as its field, set once here.
        this.uid = this.id = uid;
        this.bleMac = this.bleId = this.scooterId = bleMac;
        this.timestampStart = this.startTime = this.startedAt = timestampStart;
        this.timestampEnd = this.endTime = timestampEnd;
        this.totalDuration = this.duration = totalDuration;
        this.totalDistance = this.distance = totalDistance;
        this.movingTime = movingTime;
        this.snapshot = this.imageBase64 = rideImage;
    }
}
