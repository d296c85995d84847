// Stands in for a Mapbox/Firebase runnable interface: one run() with no arguments.
package unnamed;

public interface Runner {
    void run();
}
