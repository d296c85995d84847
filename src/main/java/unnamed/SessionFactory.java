package unnamed;

/**
 * Factory to create a new session instance.
 */
public interface SessionFactory {
    /**
     * Creates a session for the given key, ad unit response and opening method.
     */
    Session create(String key, AdUnitResponse adUnitResponse, OpeningMethod openingMethod);
}
