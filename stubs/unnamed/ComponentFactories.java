// Stands in for a Firebase components holder of static data.
package unnamed;

public final class ComponentFactories {
    public static final byte[] DATA = new byte[0];
}
