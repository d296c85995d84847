// Stands in for the shared base of Guava's Futures helpers.
package unnamed;

public abstract class AbstractSingleton {
}
