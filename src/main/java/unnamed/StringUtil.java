package unnamed;

/**
 * String helpers that the shrinker outlined from their callers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * String.valueOf turns a null first into "null", so the result is never null.
     */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** A builder that already holds prefix, value and suffix, for callers that append more. */
    public static StringBuilder builder(Object prefix, Object value, Object suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
