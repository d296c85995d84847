// Stands in for a Remote Config / Mapbox config value.
package unnamed;

public interface ConfigValue {
}
