package unnamed;

/**
 * The StringBuilder helper that the shrinker outlined from its callers.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /** A builder that already holds prefix, value and suffix, for callers that append more. */
    public static StringBuilder create(Object prefix, Object value, Object suffix) {
        // Each call returns a new builder, so callers can keep appending to it.
        return StringUtil.builder(prefix, value, suffix);
    }
}
