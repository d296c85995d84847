/*
 * Builds the request factory for authentication calls. Error bodies are parsed as a JSON map by an
 * error adapter built on the shared Gson instance. Requests go through the account's networking
 * client, and the factory's headers get a client-info entry.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.request.NetworkingClient;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AuthClientFactory {
    public final AccountConfig config;
    public final Gson gson;
    public final ApiRequestFactory<AuthenticationException> requestFactory;

    public AuthClientFactory(AccountConfig account) {
        NetworkingClient networkClient = account.networkClient;
        Gson gson = GsonHolder.gson;
        Intrinsics.checkNotNullParameter(gson, "gson");
        TypeAdapter adapter = gson.getAdapter(new TypeToken<Map<String, Object>>() {});
        Intrinsics.checkNotNullExpressionValue(adapter, "gson.getAdapter(tTypeToken)");
        TypeAdapterWrapper wrapper = new TypeAdapterWrapper<>(adapter);
        AuthErrorAdapter errorAdapter = new AuthErrorAdapter(wrapper);
        this.config = account;
        this.requestFactory = new ApiRequestFactory<>(networkClient, errorAdapter);
        this.gson = gson;
        String clientInfo = account.clientDetails.clientInfo;
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // Must run after requestFactory is assigned, because the header goes into that factory's
        // header map; a null clientInfo is rejected on the line before.
        this.requestFactory.headers.put("Auth0-Client", clientInfo);
    }

    public AuthClientFactory() {
        // Throwing null raises a NullPointerException, so this constructor never produces an
        // instance.
        throw null;
    }
}
