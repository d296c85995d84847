/*
 * Abstract named node with SelectorItem entries and child selectors, tested against a Scope.
 */
package unnamed;

import java.util.List;

public abstract class Selector {

    public abstract String getName();
    public abstract List<SelectorItem> getItems();
    public abstract List<Selector> getChildren();
    public abstract boolean matches(Scope scope);
}
