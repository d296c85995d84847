// Stands in for the unidentified item that SortComparator orders by priority, then by name.
package unnamed;

public class SortItem {
    public final Integer priority;
    public final String name;

    public SortItem(Integer priority, String name) {
        this.priority = priority;
        this.name = name;
    }
}
