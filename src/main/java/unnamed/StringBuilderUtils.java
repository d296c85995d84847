package unnamed;

/**
 * String helpers shared by the toString and error messages of small value classes.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /**
     * A char suffix is concatenated as a character, not as its numeric code.
     */
    public static String concat(String prefix, String value, char suffix) {
        return prefix + value + suffix;
    }

    /**
     * The caller's builder keeps the appended text.
     */
    public static String finish(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
