package unnamed;

/**
 * Room DAO of the scooter table; every write and the lookup are keyed by scooterId.
 */
public interface ScooterDao {
    void insert(Scooter scooter);

    void delete(String scooterId);

    void updateDistance(float distance, String scooterId);

    void updateSpeed(int speed, String scooterId);

    void updateBattery(int battery, String scooterId);

    /**
     * These setters take scooterId first, while distance, speed, battery and weight take it last.
     * Mind the argument order.
     */
    void updateRideMode(String scooterId, boolean rideMode);

    void updateELock(String scooterId, boolean eLock);

    void updateHeadlights(String scooterId, boolean headlights);

    void updateSpeedLimit(String scooterId, boolean speedLimitEnabled);

    /**
     * Hill climb and horn frequency are stored as text, unlike the other switches.
     */
    void updateHillClimb(String scooterId, String hillClimbEnabled);

    void updateWeight(int weight, String scooterId);

    void updateImperialUnits(String scooterId, boolean imperialUnits);

    void updateFirmwareVersion(String scooterId, long firmwareVersion);

    void updateHornFrequency(String scooterId, String hornFrequency);

    Scooter getScooter(String scooterId);
}
