package unnamed;

/**
 * One step of a data class's hashCode, as in HashHelpers, for float and String fields.
 */
public final class CommonHelpers {
    public static int hashFloat(float value, int result, int multiplier) {
        // One hashCode step, (result + hash) * multiplier.
        return (result + Float.hashCode(value)) * multiplier;
    }

    public static int hashString(String value, int result, int multiplier) {
        // value must not be null.
        return (result + value.hashCode()) * multiplier;
    }
}
