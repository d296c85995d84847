// Stands in for Firebase components' ComponentContainer as the second lambda group reads it.
package unnamed;

import java.util.Set;

public interface MapThemeVariantProvider {
    Set setOf(DependencyKey key);
}
