/*
 * Interface exposing a readiness check plus the provider's config and storage.
 */
package unnamed;

public interface DataProvider {
    boolean isReady();

    ProviderConfig getConfig();

    ProviderStorage getStorage();
}
