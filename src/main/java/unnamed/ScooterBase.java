/*
 * Subclass of BaseScooterRoot that adds no members of its own.
 */
package unnamed;

public class ScooterBase extends BaseScooterRoot {
}
