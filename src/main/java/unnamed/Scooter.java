/*
 * Immutable value class for a scooter's state with 13 primary fields. equals, hashCode and
 * toString cover those 13 fields and nothing else. The constructor also fills alias fields that
 * only copy primary values, so two scooters equal by equals also agree on every alias.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A scooter state
 *
 * @property scooterId - the scooter ID
 * @property distance - the distance
 * @property battery - the battery percentage
 * @property speed - the speed
 * @property rideMode - the ride mode
 * @property headlights - the headlights
 * @property speedLimit - the speed limit
 * @property eLock - the e-lock
 * @property hillClimb - the hill climb setting
 * @property weight - the weight setting
 * @property imperialUnits - use imperial units (instead of metric)
 * @property firmwareVersion - the firmware version number
 * @property hornFrequency - the horn frequency
 */
public final class Scooter {

    public final String scooterId;

    public final float distance;

    public final int battery;

    public final int speed;

    public final boolean rideMode;

    public final boolean headlights;

    public final boolean speedLimit;

    public final boolean eLock;

    public final String hillClimb;

    public final int weight;

    public final boolean imperialUnits;

    public final int firmwareVersion;

    public final String hornFrequency;

    // The names the screens read some of these fields under
    public final boolean useMiles, useImperialUnits, imperial;
    public final String hillClimbMode, hornFrequencyCode;
    public final float odometer;
    public final int riderWeightIndex, levelIndex, defaultRange;

    public Scooter(String scooterId, float distance, int battery, int speed, boolean rideMode,
            boolean headlights, boolean speedLimit, boolean eLock, String hillClimb, int weight,
            boolean imperialUnits, int firmwareVersion, String hornFrequency) {
        // These three String parameters are checked for null before any field is set, so hashCode
        // can call scooterId.hashCode() and hornFrequency.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(scooterId, "scooterId");
        Intrinsics.checkNotNullParameter(hillClimb, "hillClimb");
        Intrinsics.checkNotNullParameter(hornFrequency, "hornFrequency");
        this.scooterId = scooterId;
        this.distance = distance;
        this.battery = battery;
        this.speed = speed;
        this.rideMode = rideMode;
        this.headlights = headlights;
        this.speedLimit = speedLimit;
        this.eLock = eLock;
        this.hillClimb = hillClimb;
        this.weight = weight;
        this.imperialUnits = imperialUnits;
        this.firmwareVersion = firmwareVersion;
        this.hornFrequency = hornFrequency;
        // The chained assignment gives useMiles, useImperialUnits and imperial the same value as
        // imperialUnits.
        this.useMiles = this.useImperialUnits = this.imperial = imperialUnits;
        this.hillClimbMode = hillClimb;
        this.hornFrequencyCode = hornFrequency;
        this.odometer = distance;
        // All three ints copy weight. A weight of 3 gives riderWeightIndex, levelIndex and
        // defaultRange each the value 3.
        this.riderWeightIndex = this.levelIndex = this.defaultRange = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Scooter)) {
            return false;
        } else {
            // Fields are compared in declaration order, and the first difference returns false.
            other = (Scooter)other;
            if (!Intrinsics.areEqual(this.scooterId, ((Scooter)other).scooterId)) {
                return false;
            } else if (Float.compare(this.distance, ((Scooter)other).distance) != 0) {
                return false;
            } else if (this.battery != ((Scooter)other).battery) {
                return false;
            } else if (this.speed != ((Scooter)other).speed) {
                return false;
            } else if (this.rideMode != ((Scooter)other).rideMode) {
                return false;
            } else if (this.headlights != ((Scooter)other).headlights) {
                return false;
            } else if (this.speedLimit != ((Scooter)other).speedLimit) {
                return false;
            } else if (this.eLock != ((Scooter)other).eLock) {
                return false;
            } else if (!Intrinsics.areEqual(this.hillClimb, ((Scooter)other).hillClimb)) {
                return false;
            } else if (this.weight != ((Scooter)other).weight) {
                return false;
            } else if (this.imperialUnits != ((Scooter)other).imperialUnits) {
                return false;
            } else if (this.firmwareVersion != ((Scooter)other).firmwareVersion) {
                return false;
            } else {
                return Intrinsics.areEqual(this.hornFrequency, ((Scooter)other).hornFrequency);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each later step folds one more field into result with the multiplier 31, in the same
        // order as equals. The last step adds hornFrequency's hash without multiplying.
        int result = this.scooterId.hashCode() * 31;
        result = CommonHelpers.hashFloat(this.distance, result, 31);
        result = HashHelpers.hashInt(this.battery, result, 31);
        result = HashHelpers.hashInt(this.speed, result, 31);
        result = HashHelpers.hashBoolean(this.rideMode, result, 31);
        result = HashHelpers.hashBoolean(this.headlights, result, 31);
        result = HashHelpers.hashBoolean(this.speedLimit, result, 31);
        result = HashHelpers.hashBoolean(this.eLock, result, 31);
        result = CommonHelpers.hashString(this.hillClimb, result, 31);
        result = HashHelpers.hashInt(this.weight, result, 31);
        result = HashHelpers.hashBoolean(this.imperialUnits, result, 31);
        result = HashHelpers.hashInt(this.firmwareVersion, result, 31);
        return this.hornFrequency.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text lists only the 13 primary fields and leaves out the alias copies.
        return "ScooterEntity(scooterId=" + this.scooterId +
                ", distance=" + this.distance +
                ", battery=" + this.battery +
                ", speed=" + this.speed +
                ", rideMode=" + this.rideMode +
                ", headlights=" + this.headlights +
                ", speedLimit=" + this.speedLimit +
                ", eLock=" + this.eLock +
                ", hillClimb=" + this.hillClimb +
                ", weight=" + this.weight +
                ", imperialUnits=" + this.imperialUnits +
                ", firmwareVersion=" + this.firmwareVersion +
                ", hornFrequency=" + this.hornFrequency + ")";
    }
}
