// Stands in for Firebase's DefaultUserAgentPublisher: the library versions and the global holder it reads.
package unnamed;

import java.util.Set;

public final class ComponentAggregate {
    public final Set dependencies;
    public final GlobalLibraryVersionRegistrar holder;

    public ComponentAggregate(Set dependencies, GlobalLibraryVersionRegistrar holder) {
        this.dependencies = dependencies;
        this.holder = holder;
    }
}
