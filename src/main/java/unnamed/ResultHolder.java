package unnamed;

/**
 * Holds a group of items.
 */
public final class ResultHolder {
    public final ItemGroup<GroupItem> group;

    public ResultHolder(ItemGroup<GroupItem> group) {
        this.group = group;
    }

}
