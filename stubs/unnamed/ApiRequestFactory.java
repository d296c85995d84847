// Stands in for Auth0's RequestFactory under the headers map the decompiled API client writes to: each header put
// there goes on every request the factory makes.
package unnamed;

import com.auth0.android.Auth0Exception;
import com.auth0.android.request.ErrorAdapter;
import com.auth0.android.request.NetworkingClient;
import com.auth0.android.request.internal.RequestFactory;

import java.util.HashMap;
import java.util.Map;

public final class ApiRequestFactory<U extends Auth0Exception> {
    public final RequestFactory<U> factory;
    public final Map<String, String> headers = new HashMap<String, String>() {
        @Override
        public String put(String name, String value) {
            factory.setHeader(name, value);
            return super.put(name, value);
        }
    };

    public ApiRequestFactory(NetworkingClient client, ErrorAdapter<U> errorAdapter) {
        this.factory = new RequestFactory<>(client, errorAdapter);
    }
}
