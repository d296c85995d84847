// Stands in for Play measurement's flag registry: the flags and entries that the flag suppliers read.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List<Object> flags = new ArrayList<>();
    public static final List<Object> entries = new ArrayList<>();

    private FlagRegistry() {
    }
}
