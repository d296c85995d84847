/*
 * Exposes the shared Config singleton through an instance field.
 */
package unnamed;

public final class ConfigHolder {

    public final Config config = Config.INSTANCE;
}
