/*
 * Provider that also reports the Class of the objects it supplies.
 */
package unnamed;

import javax.inject.Provider;

public interface ClassTypeProvider
extends Provider {
    public Class<?> getType();
}
