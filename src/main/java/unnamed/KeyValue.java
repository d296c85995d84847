package unnamed;

/**
 * Immutable pair. Both fields are final and set once.
 */
public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String entryName, String value) {
        // the second argument is not stored
        this.key = key;
        this.value = value;
    }
}
