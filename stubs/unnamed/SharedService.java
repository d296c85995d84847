// Stands in for a Dagger-provided Firebase/datatransport shared service.
package unnamed;

public final class SharedService {
}
