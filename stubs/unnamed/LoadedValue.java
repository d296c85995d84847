// Stands in for Firebase components' deferred value: told when it has loaded.
package unnamed;

public interface LoadedValue {
    void onLoaded();
}
