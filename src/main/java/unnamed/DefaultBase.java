/*
 * Concrete subclass of AbstractBase that adds no members.
 */
package unnamed;

public class DefaultBase extends AbstractBase {
}
