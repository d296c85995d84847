// Stands in for an item of an ItemGroup (unidentified).
package unnamed;

public final class GroupItem {
}
