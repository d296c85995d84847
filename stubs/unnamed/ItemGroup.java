// Stands in for the group of items a Firebase task result holds (unidentified).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup<T> {
    public final List<T> items = new ArrayList<>();
}
