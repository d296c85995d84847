// Stands in for the Dagger/Firebase provider that a scoped provider wraps.
package unnamed;

import javax.inject.Provider;

public interface DelegateProvider<T> extends Provider<T> {
}
