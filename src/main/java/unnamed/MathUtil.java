package unnamed;

/**
 * String and array-size helpers that the shrinker outlined from their callers.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    public static String format(Object prefix, Object value, Object suffix) {
        return concat(prefix, value, suffix);
    }

    public static String buildMessage(Object prefix, Object value, Object suffix) {
        return concat(prefix, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    /** size * multiplier / divisor + extra: the grown capacity of an array list. */
    public static int growSize(int size, int multiplier, int divisor, int extra) {
        return size * multiplier / divisor + extra;
    }

    public static int mulDivAdd(int size, int multiplier, int divisor, int extra) {
        return growSize(size, multiplier, divisor, extra);
    }
}
