// Stands in for the unidentified configuration that a ConfigHolder refers to: one shared instance.
package unnamed;

public final class Config {
    public static final Config INSTANCE = new Config();

    private Config() {
    }
}
