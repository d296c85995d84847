// Stands in for a Mapbox/Firebase response callback.
package unnamed;

public interface ResponseCallback {
}
