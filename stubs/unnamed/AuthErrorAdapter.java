// Stands in for the Auth0 API client's error adapter (an anonymous class of the library): turns an error reply into
// an AuthenticationException.
package unnamed;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.request.ErrorAdapter;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

public final class AuthErrorAdapter implements ErrorAdapter<AuthenticationException> {
    private final TypeAdapterWrapper<Map<String, Object>> mapAdapter;

    public AuthErrorAdapter(TypeAdapterWrapper<Map<String, Object>> mapAdapter) {
        this.mapAdapter = mapAdapter;
    }

    @Override
    public AuthenticationException fromJsonResponse(int statusCode, Reader reader) throws IOException {
        return new AuthenticationException(mapAdapter.fromJson(reader), statusCode);
    }

    @Override
    public AuthenticationException fromRawResponse(int statusCode, String bodyText, Map<String, ? extends List<String>> headers) {
        return new AuthenticationException(bodyText, statusCode);
    }

    @Override
    public AuthenticationException fromException(Throwable cause) {
        // Auth0's adapter sets network failures apart; here every failure gets one message.
        return new AuthenticationException("The request failed", cause instanceof Exception ? (Exception) cause : new Exception(cause));
    }
}
