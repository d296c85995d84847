// Stands in for the Auth0 account (com.auth0.android.Auth0) under the fields the decompiled Auth0 API client reads.
package unnamed;

import com.auth0.android.Auth0;
import com.auth0.android.request.NetworkingClient;

public final class AccountConfig {
    public final NetworkingClient networkClient;
    public final ClientDetails clientDetails;

    public AccountConfig(Auth0 account) {
        this.networkClient = account.getNetworkingClient();
        this.clientDetails = new ClientDetails(account.getAuth0UserAgent().getValue());
    }

    public static final class ClientDetails {
        public final String clientInfo;

        ClientDetails(String clientInfo) {
            this.clientInfo = clientInfo;
        }
    }
}
