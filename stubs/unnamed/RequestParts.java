// Stands in for Retrofit's RequestBuilder (package-private in retrofit2): the parts of a request as its parameters are applied.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestParts {
    public final List<Object> parts = new ArrayList<>();
}
