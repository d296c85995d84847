// Stands in for Play services base's per-API client connection (com.google.android.gms.common.api.internal.zabq): the connected client.
package unnamed;

import com.google.android.gms.common.api.Api;

public final class ClientConnection {
    public final Api.Client client;

    public ClientConnection(Api.Client client) {
        this.client = client;
    }
}
