package unnamed;

/**
 * One step of a data class's hashCode: the field's hash is added to the running result, which is
 * then multiplied.
 */
public final class HashHelpers {
    public static int hashInt(int value, int result, int multiplier) {
        // Integer.hashCode returns the value itself, so value 5, result 0 and multiplier 31 give
        // 155. Overflow wraps silently.
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(boolean value, int result, int multiplier) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
