// Stands in for a Mapbox/Firebase callback that is handed a config value.
package unnamed;

public interface ConfigValueCallback {
    void accept(ConfigValue value);
}
