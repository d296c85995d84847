// Stands in for Play measurement's flag defaults.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagDefaults {
    public static final List<Object> DEFAULTS = new ArrayList<>();

    private FlagDefaults() {
    }
}
