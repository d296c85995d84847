// Stands in for the unidentified item type of a Selector.
package unnamed;

public class SelectorItem {
}
